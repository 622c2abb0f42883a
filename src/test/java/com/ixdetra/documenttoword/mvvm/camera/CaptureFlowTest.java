/*
 * Robolectric tests that drive the capture flow from the home screen through the camera and crop
 * screens to each result screen. setUp resets app state through Screens, signs a user in, grants
 * CAMERA and points the system property camerax.stub.picture at a picture showing "HELLO CAMERA",
 * which the camera returns. Each test calls shoot, which opens HomeFragment in a ContainerActivity
 * and clicks one of its buttons. next then starts each screen that a navigation asked for, and
 * keeps its controller in shown so that turned can recreate it. The assertions check what each
 * result screen shows or writes.
 */
package com.ixdetra.documenttoword.mvvm.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import androidx.appcompat.app.AppCompatActivity;
import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.Screens;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdetra.documenttoword.mvvm.main.HomeFragment;
import com.ixdetra.documenttoword.mvvm.readcrop.ReadCropActivity;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.mvvm.ContainerActivity;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home's capture buttons: the camera takes a picture, the crop screen recognises it, the result screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CaptureFlowTest {
  /**
   * Used for its files directory and as the Intent context.
   */
  private Activity home;
  /**
   * Controller of the screen next last started; turned recreates this one.
   */
  private ActivityController<? extends Activity> shown;

  @Before
  public void setUp() throws Exception {
    Screens.fresh();
    Screens.signInNewUser("3");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The sideways-table test overwrites this same file.
    System.setProperty("camerax.stub.picture", Screens.textPicture(home.getFilesDir(), "HELLO CAMERA").getPath());
  }

  /** Starts the screen the last navigation asked for. */
  private Activity next(String name) {
    // One-element array lets the lambda hand back the intent it found.
    Intent[] it = new Intent[1];
    // Each poll takes one started intent off the queue, so intents whose class does not end with
    // name are dropped.
    assertTrue(name, Screens.pumpUntil(() -> (it[0] = shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity()) != null && it[0].getComponent().getClassName().endsWith(name)));
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) classOf(it[0]);
    // Built from the same intent so its extras reach the screen; setup drives it to resumed.
    return (shown = Robolectric.buildActivity(type, it[0]).setup()).get();
  }

  /** Turns the shown screen, as a rotation or a restored process does, and gives the new one. */
  private Activity turned() {
    // Destroys and rebuilds the activity through saved state; the pass lets pending work finish
    // before the new instance is read.
    shown.recreate();
    Screens.pass(500);
    return shown.get();
  }

  private static Class<?> classOf(Intent intent) {
    try {
      return Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      // An unknown class fails the test instead of throwing a checked exception.
      throw new AssertionError(e);
    }
  }

  /** Opens the camera for a type, shoots, taps the crop screen's given views and then its button. */
  private Activity shoot(int type, int... cropTaps) {
    return shoot(type, false, cropTaps);
  }

  /**
   * type is 1-based over the four home buttons: shoot(3) clicks homeFileRecTv, index 2.
   */
  private Activity shoot(int type, boolean turn, int... cropTaps) {
    Intent page = new Intent(home, ContainerActivity.class).putExtra("fragment", HomeFragment.class.getCanonicalName());
    Activity main = Robolectric.buildActivity(ContainerActivity.class, page).setup().get();
    Screens.pass(300);
    main.findViewById(new int[] {R.id.homeCharRecTv, R.id.homeTableRecTv, R.id.homeFileRecTv, R.id.homeTextTranslatelaTv}[type - 1])
        .performClick();
    // The camera page is itself a ContainerActivity.
    Activity camera = next("ContainerActivity");
    Screens.pass(300);
    camera.findViewById(R.id.iv_camera).performClick();
    Activity crop = next("ReadCropActivity");
    // The camera finishes itself once it hands off to the crop screen.
    assertTrue(camera.isFinishing());
    Screens.pass(500);
    // Recreating the crop screen before the taps checks that its state survives.
    if (turn) crop = turned();
    for (int id : cropTaps) crop.findViewById(id).performClick();
    crop.findViewById(R.id.rcDiscernTv).performClick();
    return crop;
  }

  @Test
  public void textPictureIsRecognisedOnTheResultPage() {
    shoot(1, true); // the crop screen is turned before 识别
    Activity result = next("ContainerActivity");
    // The result screen is a container whose fragment is named by class.
    assertTrue(result.getIntent().getStringExtra("fragment").endsWith("FragCharacterRecognition"));
    assertTrue(Screens.show(result), Screens.pumpUntil(() -> Screens.texts(result.getWindow().getDecorView()).stream()
        .anyMatch(t -> t.contains("HELLO CAMERA"))));
    // After recreation the recognised text must still be on the page.
    Activity again = turned();
    assertTrue(Screens.show(again), Screens.pumpUntil(() -> Screens.texts(again.getWindow().getDecorView()).stream()
        .anyMatch(t -> t.contains("HELLO CAMERA"))));
    assertTrue(Screens.show(again), Screens.texts(again.getWindow().getDecorView()).contains("1/1"));
    Screens.tap(again.getWindow().getDecorView(), "复制");
    assertTrue(com.blankj.utilcode.util.ClipboardUtils.getText().toString().contains("HELLO CAMERA"));
  }

  @Test
  public void scanOpensThePdfOfThePicture() {
    // Type 3, the file button, leads to the PDF screen.
    shoot(3);
    Activity result = next("PicToPDFActivity");
    String pdf = ((com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.PicToPDFActivity) result)
        .originalImgInfos.get(0).getResultPath();
    assertTrue(pdf, pdf.endsWith(".pdf") && new File(pdf).length() > 0);
    assertTrue(Screens.texts(result.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("文档扫描-")));
    assertTrue(Screens.show(result), Screens.texts(result.getWindow().getDecorView()).contains("导出PDF"));
  }

  @Test
  public void translationIsShownOnArrival() {
    // Type 4 is the translate button.
    shoot(4);
    Activity result = next("ImageTranslationActivity");
    assertTrue(Screens.show(result), Screens.pumpUntil(() -> Screens.texts(result.getWindow().getDecorView()).contains("下载")));
    result.findViewById(R.id.tv_copy).performClick();
    // Exact match, including the trailing newline.
    assertEquals("[zh] HELLO CAMERA\n", com.blankj.utilcode.util.ClipboardUtils.getText().toString());
  }

  @Test
  public void sidewaysTableTurnedRightOpensTheSpreadsheetPage() throws Exception {
    File png = new File(System.getProperty("camerax.stub.picture"));
    // Swapped width and height make room for the quarter turn.
    BufferedImage img = ImageIO.read(png), sideways = new BufferedImage(img.getHeight(), img.getWidth(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = sideways.createGraphics();
    g.rotate(-Math.PI / 2); // a quarter turn left, as a phone held sideways takes it
    // The rotation maps (x, y) to (y, -x), so drawing at x from -width to 0 lands the image in
    // 0..height across and 0..width down.
    g.drawImage(img, -img.getWidth(), 0, null);
    g.dispose();
    // Overwrites the stub file so the camera returns the sideways picture.
    ImageIO.write(sideways, "png", png);
    // Type 2 is the table button; one right turn makes the picture upright again, so recognition
    // can read it.
    shoot(2, true, R.id.rcRightRotateTv); // turned to the side, then the picture turned right
    Activity result = next("PicToExcelActivity");
    Screens.pass(500);
    String xls = ((com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelActivity) result)
        .originalImgInfos.get(0).getResultPath();
    // Cell (0, 0) is the first column of the first row.
    assertTrue(xls, jxl.Workbook.getWorkbook(new File(xls)).getSheet(0).getCell(0, 0).getContents().contains("HELLO"));
    assertTrue(Screens.show(result), Screens.texts(result.getWindow().getDecorView()).contains("导出Excel"));
    Activity again = turned();
    assertTrue(Screens.show(again), Screens.texts(again.getWindow().getDecorView()).contains("导出Excel"));
  }

  @Test
  public void aPageNotYetShownKeepsItsPhotosTurn() throws Exception {
    ArrayList<String> paths = new ArrayList<>();
    // Three blank 240×120 pictures, wider than tall.
    for (int i = 0; i < 3; i++) {
      File jpg = new File(home.getFilesDir(), "album" + i + ".jpg");
      ImageIO.write(new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
      paths.add(jpg.getPath());
    }
    ExifInterface exif = new ExifInterface(paths.get(2)); // the third photo was taken upright, stored sideways
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
    exif.saveAttributes();
    AppContext.getInstance().getSPHelper().setKeyValue("CAMERETYPE", 3);
    // Opens the crop screen through the router with the three paths as "data", skipping home and
    // the camera.
    ARouter.getInstance().build("/app/ReadCrop").withObject("data", paths).navigation();
    ReadCropActivity crop = (ReadCropActivity) next("ReadCropActivity");
    Screens.pass(500);
    crop.findViewById(R.id.rcDiscernTv).performClick(); // the pager made only the first two pages
    // Waits for the third page's file to be written even though that page was never shown.
    assertTrue(Screens.pumpUntil(() -> crop.getReadCropFileBeans().get(2).getReadCropFilePath() != null));
    BufferedImage saved = ImageIO.read(new File(crop.getReadCropFileBeans().get(2).getReadCropFilePath()));
    // 240×120 saved as 120 wide and 240 high shows that the EXIF quarter turn was applied.
    assertEquals(120, saved.getWidth());
    assertEquals(240, saved.getHeight());
  }
}
