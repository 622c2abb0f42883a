/*
 * Maps this library's layout resources to their binding classes for the data binding runtime.
 * getDataBinder first turns a layout resource id into a local index from 1 to 27 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index, checks that the inflated root view
 * carries the expected tag string, and builds the matching binding. getLayoutId goes the other
 * way, from tag string to layout resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a property id into its name through InnerBrLookup. collectDependencies returns the mappers
 * of two other modules, which handle their own layouts.
 */
package com.jalmebex.libcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.databinding.BindNoBackSysToolBarBindingImpl;
import com.jalmebex.libcore.databinding.BindSysToolBarBindingImpl;
import com.jalmebex.libcore.databinding.BindTextNextLayoutBindingImpl;
import com.jalmebex.libcore.databinding.BindTransparentWhiteToolBarBindingImpl;
import com.jalmebex.libcore.databinding.CusScaleImgLayoutBindingImpl;
import com.jalmebex.libcore.databinding.CustomFunctionImageTitleLayoutBindingImpl;
import com.jalmebex.libcore.databinding.CustomTextBtnOffOnBindingImpl;
import com.jalmebex.libcore.databinding.DialogCommonEditLayoutBindingImpl;
import com.jalmebex.libcore.databinding.DialogCommonTextChooseLayoutBindingImpl;
import com.jalmebex.libcore.databinding.DialogExitCameraBindingImpl;
import com.jalmebex.libcore.databinding.DialogExitCropBindingImpl;
import com.jalmebex.libcore.databinding.DialogSelectDetailTypeBindingImpl;
import com.jalmebex.libcore.databinding.DialogTranslationSelectBindingImpl;
import com.jalmebex.libcore.databinding.DialogVersionUpViewBindingImpl;
import com.jalmebex.libcore.databinding.EmptyViewBindingImpl;
import com.jalmebex.libcore.databinding.ItemBaseMenuBindingImpl;
import com.jalmebex.libcore.databinding.ItemCameraImgResultBindingImpl;
import com.jalmebex.libcore.databinding.ItemDetalTypeInfoBindingImpl;
import com.jalmebex.libcore.databinding.ItemOfficeSortViewBindingImpl;
import com.jalmebex.libcore.databinding.ItemShareTypeInfoBindingImpl;
import com.jalmebex.libcore.databinding.LayoutCommonMessageBindingImpl;
import com.jalmebex.libcore.databinding.PopBindAccountLayoutBindingImpl;
import com.jalmebex.libcore.databinding.PopClearNotesTipLayoutBindingImpl;
import com.jalmebex.libcore.databinding.PopCommonTipLayoutBindingImpl;
import com.jalmebex.libcore.databinding.PopDownloadTipLayoutBindingImpl;
import com.jalmebex.libcore.databinding.PopPicCheckLayoutBindingImpl;
import com.jalmebex.libcore.databinding.PopSelectOrTakeMediaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the lookup type the data binding runtime calls to create bindings and
 * to resolve tags and property names for this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices for the 27 layouts handled here. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so in getDataBinder a 0 means the layout is not one of these.
   * Each value must stay unique and match a case label below.
   */
  private static final int LAYOUT_BINDNOBACKSYSTOOLBAR = 1;

  private static final int LAYOUT_BINDSYSTOOLBAR = 2;

  private static final int LAYOUT_BINDTEXTNEXTLAYOUT = 3;

  private static final int LAYOUT_BINDTRANSPARENTWHITETOOLBAR = 4;

  private static final int LAYOUT_CUSSCALEIMGLAYOUT = 5;

  private static final int LAYOUT_CUSTOMFUNCTIONIMAGETITLELAYOUT = 6;

  private static final int LAYOUT_CUSTOMTEXTBTNOFFON = 7;

  private static final int LAYOUT_DIALOGCOMMONEDITLAYOUT = 8;

  private static final int LAYOUT_DIALOGCOMMONTEXTCHOOSELAYOUT = 9;

  private static final int LAYOUT_DIALOGEXITCAMERA = 10;

  private static final int LAYOUT_DIALOGEXITCROP = 11;

  private static final int LAYOUT_DIALOGSELECTDETAILTYPE = 12;

  private static final int LAYOUT_DIALOGTRANSLATIONSELECT = 13;

  private static final int LAYOUT_DIALOGVERSIONUPVIEW = 14;

  private static final int LAYOUT_EMPTYVIEW = 15;

  private static final int LAYOUT_ITEMBASEMENU = 16;

  private static final int LAYOUT_ITEMCAMERAIMGRESULT = 17;

  private static final int LAYOUT_ITEMDETALTYPEINFO = 18;

  private static final int LAYOUT_ITEMOFFICESORTVIEW = 19;

  private static final int LAYOUT_ITEMSHARETYPEINFO = 20;

  private static final int LAYOUT_LAYOUTCOMMONMESSAGE = 21;

  private static final int LAYOUT_POPBINDACCOUNTLAYOUT = 22;

  private static final int LAYOUT_POPCLEARNOTESTIPLAYOUT = 23;

  private static final int LAYOUT_POPCOMMONTIPLAYOUT = 24;

  private static final int LAYOUT_POPDOWNLOADTIPLAYOUT = 25;

  private static final int LAYOUT_POPPICCHECKLAYOUT = 26;

  private static final int LAYOUT_POPSELECTORTAKEMEDIA = 27;

  /**
   * Initial capacity 27, one slot per layout; keys are R.layout ids from this library and values
   * are the local indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class loads. A new layout needs a constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; without all four it ends in a null
    // return or a tag error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_no_back_sys_tool_bar, LAYOUT_BINDNOBACKSYSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_sys_tool_bar, LAYOUT_BINDSYSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_text_next_layout, LAYOUT_BINDTEXTNEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_transparent_white_tool_bar, LAYOUT_BINDTRANSPARENTWHITETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cus_scale_img_layout, LAYOUT_CUSSCALEIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_function_image_title_layout, LAYOUT_CUSTOMFUNCTIONIMAGETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_btn_off_on, LAYOUT_CUSTOMTEXTBTNOFFON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_edit_layout, LAYOUT_DIALOGCOMMONEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_text_choose_layout, LAYOUT_DIALOGCOMMONTEXTCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_camera, LAYOUT_DIALOGEXITCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_crop, LAYOUT_DIALOGEXITCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_detail_type, LAYOUT_DIALOGSELECTDETAILTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translation_select, LAYOUT_DIALOGTRANSLATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_up_view, LAYOUT_DIALOGVERSIONUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_menu, LAYOUT_ITEMBASEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_img_result, LAYOUT_ITEMCAMERAIMGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detal_type_info, LAYOUT_ITEMDETALTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_sort_view, LAYOUT_ITEMOFFICESORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_info, LAYOUT_ITEMSHARETYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_message, LAYOUT_LAYOUTCOMMONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bind_account_layout, LAYOUT_POPBINDACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_clear_notes_tip_layout, LAYOUT_POPCLEARNOTESTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_common_tip_layout, LAYOUT_POPCOMMONTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_download_tip_layout, LAYOUT_POPDOWNLOADTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pic_check_layout, LAYOUT_POPPICCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_or_take_media, LAYOUT_POPSELECTORTAKEMEDIA);
  }

  /**
   * Returns the binding for a single inflated root view, or null when layoutId is not one of this
   * library's layouts. The tag is the deciding check: each case accepts only the one tag string
   * for its layout, ending in _0, and otherwise throws. A view from a different layout, or one
   * whose tag was replaced, therefore fails at once instead of being bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table, such as a layout from another module, gives 0 here and goes straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout produced the view; with no tag the view cannot be matched,
      // so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern. It calls equals on the literal, so a tag that is not
      // a String simply fails to match. It then either builds the binding from the given component
      // and view or throws IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_BINDNOBACKSYSTOOLBAR: {
          // Example: a view inflated from bind_no_back_sys_tool_bar carries
          // layout/bind_no_back_sys_tool_bar_0, which matches and yields
          // BindNoBackSysToolBarBindingImpl; any other tag throws below.
          if ("layout/bind_no_back_sys_tool_bar_0".equals(tag)) {
            return new BindNoBackSysToolBarBindingImpl(component, view);
          }
          // The message echoes the received tag, showing which inflation produced the mismatch.
          throw new IllegalArgumentException("The tag for bind_no_back_sys_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDSYSTOOLBAR: {
          if ("layout/bind_sys_tool_bar_0".equals(tag)) {
            return new BindSysToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDTEXTNEXTLAYOUT: {
          if ("layout/bind_text_next_layout_0".equals(tag)) {
            return new BindTextNextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_text_next_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDTRANSPARENTWHITETOOLBAR: {
          if ("layout/bind_transparent_white_tool_bar_0".equals(tag)) {
            return new BindTransparentWhiteToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_transparent_white_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSSCALEIMGLAYOUT: {
          if ("layout/cus_scale_img_layout_0".equals(tag)) {
            return new CusScaleImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cus_scale_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFUNCTIONIMAGETITLELAYOUT: {
          if ("layout/custom_function_image_title_layout_0".equals(tag)) {
            return new CustomFunctionImageTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_function_image_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEXTBTNOFFON: {
          if ("layout/custom_text_btn_off_on_0".equals(tag)) {
            return new CustomTextBtnOffOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_text_btn_off_on is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONEDITLAYOUT: {
          if ("layout/dialog_common_edit_layout_0".equals(tag)) {
            return new DialogCommonEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTEXTCHOOSELAYOUT: {
          if ("layout/dialog_common_text_choose_layout_0".equals(tag)) {
            return new DialogCommonTextChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_text_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITCAMERA: {
          if ("layout/dialog_exit_camera_0".equals(tag)) {
            return new DialogExitCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITCROP: {
          if ("layout/dialog_exit_crop_0".equals(tag)) {
            return new DialogExitCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDETAILTYPE: {
          if ("layout/dialog_select_detail_type_0".equals(tag)) {
            return new DialogSelectDetailTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_detail_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSLATIONSELECT: {
          if ("layout/dialog_translation_select_0".equals(tag)) {
            return new DialogTranslationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translation_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONUPVIEW: {
          if ("layout/dialog_version_up_view_0".equals(tag)) {
            return new DialogVersionUpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_up_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEMENU: {
          if ("layout/item_base_menu_0".equals(tag)) {
            return new ItemBaseMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAIMGRESULT: {
          if ("layout/item_camera_img_result_0".equals(tag)) {
            return new ItemCameraImgResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_img_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETALTYPEINFO: {
          if ("layout/item_detal_type_info_0".equals(tag)) {
            return new ItemDetalTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detal_type_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICESORTVIEW: {
          if ("layout/item_office_sort_view_0".equals(tag)) {
            return new ItemOfficeSortViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_sort_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARETYPEINFO: {
          if ("layout/item_share_type_info_0".equals(tag)) {
            return new ItemShareTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_type_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONMESSAGE: {
          if ("layout/layout_common_message_0".equals(tag)) {
            return new LayoutCommonMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBINDACCOUNTLAYOUT: {
          if ("layout/pop_bind_account_layout_0".equals(tag)) {
            return new PopBindAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bind_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCLEARNOTESTIPLAYOUT: {
          if ("layout/pop_clear_notes_tip_layout_0".equals(tag)) {
            return new PopClearNotesTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_clear_notes_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOMMONTIPLAYOUT: {
          if ("layout/pop_common_tip_layout_0".equals(tag)) {
            return new PopCommonTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_common_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDOWNLOADTIPLAYOUT: {
          if ("layout/pop_download_tip_layout_0".equals(tag)) {
            return new PopDownloadTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_download_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPICCHECKLAYOUT: {
          if ("layout/pop_pic_check_layout_0".equals(tag)) {
            return new PopPicCheckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pic_check_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTORTAKEMEDIA: {
          // Last of the 27 cases. An index that had an entry in the lookup table but no case here
          // would leave the switch and return null even though the layout is known.
          if ("layout/pop_select_or_take_media_0".equals(tag)) {
            return new PopSelectOrTakeMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_or_take_media is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // matched case returns or throws.
    return null;
  }

  /**
   * Variant for several root views. For a known layout it still requires the first view to have a
   * tag, but there is no multi-view case, so after that check it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined; later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag, or one not in
   * InnerLayoutIdLookup, gives 0; for example, layout/empty_view_0 gives R.layout.empty_view,
   * while layout/empty_view_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null and is turned into 0 here
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a property id in InnerBrLookup; an id with no entry, such as 6,
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two other modules in a fixed order, so the runtime can also resolve their
   * layouts and property ids; capacity 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose table is built only when convertBrIdToString first touches it, because a nested
   * static class is initialised on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids and values their names: six entries, ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "name");
      sKeys.put(2, "selectFile");
      sKeys.put(3, "selectState");
      sKeys.put(4, "selectedData");
      sKeys.put(5, "showResultInfo");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialised on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag literals tested in getDataBinder character for character; a tag
     * listed in one place but not the other would make the two lookups disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each value is a fully qualified R.layout id from this library, the same ids that key
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bind_no_back_sys_tool_bar_0", com.jalmebex.libcore.R.layout.bind_no_back_sys_tool_bar);
      sKeys.put("layout/bind_sys_tool_bar_0", com.jalmebex.libcore.R.layout.bind_sys_tool_bar);
      sKeys.put("layout/bind_text_next_layout_0", com.jalmebex.libcore.R.layout.bind_text_next_layout);
      sKeys.put("layout/bind_transparent_white_tool_bar_0", com.jalmebex.libcore.R.layout.bind_transparent_white_tool_bar);
      sKeys.put("layout/cus_scale_img_layout_0", com.jalmebex.libcore.R.layout.cus_scale_img_layout);
      sKeys.put("layout/custom_function_image_title_layout_0", com.jalmebex.libcore.R.layout.custom_function_image_title_layout);
      sKeys.put("layout/custom_text_btn_off_on_0", com.jalmebex.libcore.R.layout.custom_text_btn_off_on);
      sKeys.put("layout/dialog_common_edit_layout_0", com.jalmebex.libcore.R.layout.dialog_common_edit_layout);
      sKeys.put("layout/dialog_common_text_choose_layout_0", com.jalmebex.libcore.R.layout.dialog_common_text_choose_layout);
      sKeys.put("layout/dialog_exit_camera_0", com.jalmebex.libcore.R.layout.dialog_exit_camera);
      sKeys.put("layout/dialog_exit_crop_0", com.jalmebex.libcore.R.layout.dialog_exit_crop);
      sKeys.put("layout/dialog_select_detail_type_0", com.jalmebex.libcore.R.layout.dialog_select_detail_type);
      sKeys.put("layout/dialog_translation_select_0", com.jalmebex.libcore.R.layout.dialog_translation_select);
      sKeys.put("layout/dialog_version_up_view_0", com.jalmebex.libcore.R.layout.dialog_version_up_view);
      sKeys.put("layout/empty_view_0", com.jalmebex.libcore.R.layout.empty_view);
      sKeys.put("layout/item_base_menu_0", com.jalmebex.libcore.R.layout.item_base_menu);
      sKeys.put("layout/item_camera_img_result_0", com.jalmebex.libcore.R.layout.item_camera_img_result);
      sKeys.put("layout/item_detal_type_info_0", com.jalmebex.libcore.R.layout.item_detal_type_info);
      sKeys.put("layout/item_office_sort_view_0", com.jalmebex.libcore.R.layout.item_office_sort_view);
      sKeys.put("layout/item_share_type_info_0", com.jalmebex.libcore.R.layout.item_share_type_info);
      sKeys.put("layout/layout_common_message_0", com.jalmebex.libcore.R.layout.layout_common_message);
      sKeys.put("layout/pop_bind_account_layout_0", com.jalmebex.libcore.R.layout.pop_bind_account_layout);
      sKeys.put("layout/pop_clear_notes_tip_layout_0", com.jalmebex.libcore.R.layout.pop_clear_notes_tip_layout);
      sKeys.put("layout/pop_common_tip_layout_0", com.jalmebex.libcore.R.layout.pop_common_tip_layout);
      sKeys.put("layout/pop_download_tip_layout_0", com.jalmebex.libcore.R.layout.pop_download_tip_layout);
      sKeys.put("layout/pop_pic_check_layout_0", com.jalmebex.libcore.R.layout.pop_pic_check_layout);
      sKeys.put("layout/pop_select_or_take_media_0", com.jalmebex.libcore.R.layout.pop_select_or_take_media);
    }
  }
}
