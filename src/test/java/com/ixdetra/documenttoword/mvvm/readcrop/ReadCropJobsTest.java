/*
 * Exercises the image OCR helper and the read-crop view model against the stub server. It covers
 * text recognition, table recognition to an xls file, the server's refusal once free uses run out,
 * and a document scan exported as a PDF. Each test signs in a new user. page renders text into a
 * PNG and wraps it in a one-item bean list, and run starts the helper on that list and waits until
 * isDone.
 */
package com.ixdetra.documenttoword.mvvm.readcrop;

import static com.ixdetra.documenttoword.Screens.toast;
import com.ixdetra.documenttoword.Screens;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.ixdetra.documenttoword.bean.ReadCropFileBean;
import com.ixdetra.documenttoword.mvvm.readcrop.viewmodel.ReadCropViewModel;
import com.jalmebex.libcore.database.ConfigDataBase;
import com.jalmebex.libcore.database.dao.DiscriminateDao;
import com.jalmebex.libcore.database.entity.DiscriminateEntity;
import com.jalmebex.libcore.database.entity.OriginalImgInfo;
import com.jalmebex.libcore.utils.SaveDataBaseUtils;
import com.jalmebex.libcore.network.ApiService;
import com.jalmebex.libcore.utils.RetrofitUtil;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReadCropJobsTest {
    private StubServer server;
    /**
     * Retrofit API used to spend free uses directly, without the helper.
     */
    private ApiService api;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.shared();
        api = RetrofitUtil.getAppRetrofit().create(ApiService.class);
        // a new user each test, so free uses are counted apart
        Screens.signInNewUser("mobile");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1200 times with 50 ms sleeps (about 60 s), idling the main looper each round
        // so main-thread callbacks run; it fails if done is still false.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private ArrayList<ReadCropFileBean> page(String text) throws Exception {
        File png = Screens.textPicture(activity.getFilesDir(), text);
        ReadCropFileBean bean = new ReadCropFileBean();
        // The same PNG serves as both the camera file and the cropped file.
        bean.setCameraFilePath(png.getPath());
        bean.setReadCropComFilePath(png.getPath());
        bean.setFileName("page1");
        ArrayList<ReadCropFileBean> list = new ArrayList<>();
        list.add(bean);
        return list;
    }

    private ImageOcrHelper run(int type, String text) throws Exception {
        // The callback is ignored, and results are read from getOiis once isDone turns true.
        ImageOcrHelper helper = new ImageOcrHelper(activity, type, (ok, l, m) -> Unit.INSTANCE);
        helper.start(page(text));
        await(helper::isDone);
        return helper;
    }

    @Test
    public void ocrResultIsKeptAsRecordData() throws Exception {
        ImageOcrHelper helper = run(1, "HELLO WORLD");
        assertEquals(1, helper.getOiis().size());
        OriginalImgInfo info = helper.getOiis().get(0);
        assertTrue(info.getResultInfo(), info.getResultInfo().contains("HELLO"));
        // The result keeps the server's response with its DetectedText field, not only the
        // recognized words.
        assertTrue(info.getResultInfo().contains("DetectedText"));
        assertEquals("page1", info.getShowName());
        // stored as the crop screen stores it (ReadCropActivity.setSaveData)
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SaveDataBaseUtils.INSTANCE
                .savePdfToOtherDocument(scope, "文字识别-测试", "", new ArrayList<>(helper.getOiis()), "", 1, 1, c));
        // The record is looked up by the name it was saved under.
        DiscriminateDao dao = ConfigDataBase.getInstance().discriminateDao();
        DiscriminateEntity saved = dao.queryDetailWithName("文字识别-测试");
        dao.deleteWrongBank(List.of(saved.getId())); // the open store outlives the test
        assertTrue(saved.getDealWithDatas().get(0).getResultInfo().contains("HELLO"));
    }

    @Test
    public void tableRecognitionWritesXlsOrNamesTheTableJob() throws Exception {
        // Type 2 is table recognition, and the xls is named after the bean's file name: "page1"
        // becomes page1.xls.
        ImageOcrHelper helper = run(2, "NAME 42");
        File xls = new File(helper.getOiis().get(0).getResultPath());
        assertTrue(xls.getPath().endsWith("page1.xls"));
        assertTrue(jxl.Workbook.getWorkbook(xls).getSheet(0).getCell(0, 0).getContents().contains("NAME"));
        assertTrue(run(2, "").getOiis().isEmpty()); // blank page: the server finds no table
        // The toast joins the image-to-table failure prefix with the server's reason that no table
        // was detected.
        assertEquals("图片转表格失败 未检测到表格", toast());
    }

    @Test
    public void pastFreeUsesTheServerRefusalIsShownAsIs() throws Exception {
        for (int i = 0; i < 20; i++) { // spend the free uses: each redeemed sign counts one
            // Each round fetches a fresh sign and posts it with no image; errors are swallowed,
            // and 20 rounds exhaust the free uses.
            String sign = api.txconfig("ocr").blockingFirst().getData().getSign();
            api.imageOcr(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("sign", sign).build()).onErrorResumeNext(io.reactivex.Observable.empty())
                    .blockingSubscribe();
        }
        ImageOcrHelper helper = run(1, "HELLO");
        // A refused job keeps no results.
        assertTrue(helper.getOiis().isEmpty());
        // no "图片识别失败" prefix: the server's words as they are
        assertEquals("免费次数已用完，开通会员后可继续使用", toast());
    }

    @Test
    public void documentScanWritesOnePdfPagePerPicture() throws Exception {
        ReadCropViewModel vm = new ReadCropViewModel(RuntimeEnvironment.getApplication());
        ArrayList<OriginalImgInfo> infos = new ArrayList<>();
        for (String t : new String[]{"ONE", "TWO"}) {
            OriginalImgInfo info = new OriginalImgInfo();
            info.setDealWithFilePath(page(t).get(0).getReadCropComFilePath());
            infos.add(info);
        }
        // The export runs asynchronously, so the test waits for getExportTempFile to be set.
        vm.exportDocumentScanCache(activity, infos, "文档扫描-测试", false);
        await(() -> vm.getExportTempFile().getValue() != null);
        List<OriginalImgInfo> out = vm.getExportTempFile().getValue();
        // The first entry's path ends with the given name plus .pdf, and the second entry's file
        // holds one page per picture: two pictures give two pages.
        assertTrue(out.get(0).getResultPath().endsWith("文档扫描-测试.pdf"));
        assertEquals(2, new PdfReader(out.get(1).getResultPath()).getNumberOfPages());
    }
}
