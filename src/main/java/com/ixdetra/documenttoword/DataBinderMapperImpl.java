/*
 * Resolves data binding for this module's layouts. Given an inflated root view and its layout
 * resource ID, it picks and constructs the matching binding class, and it answers the reverse
 * lookups the data binding library asks a mapper for. A layout ID is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root
 * view's tag string against the one expected for that layout before building the binding.
 * getLayoutId maps such a tag back to a layout ID through InnerLayoutIdLookup, convertBrIdToString
 * maps binding variable numbers to names through InnerBrLookup, and collectDependencies returns
 * the mappers of four other packages. All tables are static, filled in static initializers and
 * only read afterwards.
 */
package com.ixdetra.documenttoword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.databinding.ActMainBindingImpl;
import com.ixdetra.documenttoword.databinding.ActPicToExcelBindingImpl;
import com.ixdetra.documenttoword.databinding.ActPicToPdfBindingImpl;
import com.ixdetra.documenttoword.databinding.ActivityBaseWebViewBindingImpl;
import com.ixdetra.documenttoword.databinding.ActivityCharRecBindingImpl;
import com.ixdetra.documenttoword.databinding.ActivityImageTranslationBindingImpl;
import com.ixdetra.documenttoword.databinding.ActivityReadCropBindingImpl;
import com.ixdetra.documenttoword.databinding.ActivityStartPageBindingImpl;
import com.ixdetra.documenttoword.databinding.ActivityTestMoreCropBindingImpl;
import com.ixdetra.documenttoword.databinding.BindSysEditBarBindingImpl;
import com.ixdetra.documenttoword.databinding.DialogCharacterTypeSelectBindingImpl;
import com.ixdetra.documenttoword.databinding.DialogImageTranslationBindingImpl;
import com.ixdetra.documenttoword.databinding.DialogSuccessTipsBindingImpl;
import com.ixdetra.documenttoword.databinding.FragCameraBindingImpl;
import com.ixdetra.documenttoword.databinding.FragCharacterRecognitionBindingImpl;
import com.ixdetra.documenttoword.databinding.FragCharacterTranslationBindingImpl;
import com.ixdetra.documenttoword.databinding.FragExamplePdfToWordBindingImpl;
import com.ixdetra.documenttoword.databinding.FragHome2BindingImpl;
import com.ixdetra.documenttoword.databinding.FragHomeBindingImpl;
import com.ixdetra.documenttoword.databinding.FragLocalPdfListBindingImpl;
import com.ixdetra.documenttoword.databinding.FragMineBindingImpl;
import com.ixdetra.documenttoword.databinding.FragPicToExcelBindingImpl;
import com.ixdetra.documenttoword.databinding.FragPicToPdfBindingImpl;
import com.ixdetra.documenttoword.databinding.FragPreviewCharacterBindingImpl;
import com.ixdetra.documenttoword.databinding.FragPreviewDocumentBindingImpl;
import com.ixdetra.documenttoword.databinding.FragPreviewPdfBindingImpl;
import com.ixdetra.documenttoword.databinding.FragRecordListBindingImpl;
import com.ixdetra.documenttoword.databinding.FragSearchFileListBindingImpl;
import com.ixdetra.documenttoword.databinding.FragTestCorrectBindingImpl;
import com.ixdetra.documenttoword.databinding.FragmentCharRecBindingImpl;
import com.ixdetra.documenttoword.databinding.FragmentImageTranslationBindingImpl;
import com.ixdetra.documenttoword.databinding.FragmentReadCropBindingImpl;
import com.ixdetra.documenttoword.databinding.ItemHorizontalDiscriminateBindingImpl;
import com.ixdetra.documenttoword.databinding.ItemImageTranslationBindingImpl;
import com.ixdetra.documenttoword.databinding.ItemLocalPdfInfoBindingImpl;
import com.ixdetra.documenttoword.databinding.ItemMemberFunctionBindingImpl;
import com.ixdetra.documenttoword.databinding.ItemSearchFileInfoBindingImpl;
import com.ixdetra.documenttoword.databinding.ItemTabLayoutStyle1BindingImpl;
import com.ixdetra.documenttoword.databinding.ItemVerticalDiscriminateBindingImpl;
import com.ixdetra.documenttoword.databinding.LayoutImageTranslationTextViewBindingImpl;
import com.ixdetra.documenttoword.databinding.LayoutImageTranslationTextViewV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract. For a layout ID or tag it does not know, it
 * returns null or 0 instead of throwing. It throws only when a known layout arrives with a missing
 * or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 41 without gaps, and each must stay distinct and positive.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not in this
   * table". A new layout needs a constant here, an entry in the static block below, a switch case
   * in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTMAIN = 1;

  private static final int LAYOUT_ACTPICTOEXCEL = 2;

  private static final int LAYOUT_ACTPICTOPDF = 3;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYCHARREC = 5;

  private static final int LAYOUT_ACTIVITYIMAGETRANSLATION = 6;

  private static final int LAYOUT_ACTIVITYREADCROP = 7;

  private static final int LAYOUT_ACTIVITYSTARTPAGE = 8;

  private static final int LAYOUT_ACTIVITYTESTMORECROP = 9;

  private static final int LAYOUT_BINDSYSEDITBAR = 10;

  private static final int LAYOUT_DIALOGCHARACTERTYPESELECT = 11;

  private static final int LAYOUT_DIALOGIMAGETRANSLATION = 12;

  private static final int LAYOUT_DIALOGSUCCESSTIPS = 13;

  private static final int LAYOUT_FRAGCAMERA = 14;

  private static final int LAYOUT_FRAGCHARACTERRECOGNITION = 15;

  private static final int LAYOUT_FRAGCHARACTERTRANSLATION = 16;

  private static final int LAYOUT_FRAGEXAMPLEPDFTOWORD = 17;

  private static final int LAYOUT_FRAGHOME = 18;

  private static final int LAYOUT_FRAGHOME2 = 19;

  private static final int LAYOUT_FRAGLOCALPDFLIST = 20;

  private static final int LAYOUT_FRAGMINE = 21;

  private static final int LAYOUT_FRAGPICTOEXCEL = 22;

  private static final int LAYOUT_FRAGPICTOPDF = 23;

  private static final int LAYOUT_FRAGPREVIEWCHARACTER = 24;

  private static final int LAYOUT_FRAGPREVIEWDOCUMENT = 25;

  private static final int LAYOUT_FRAGPREVIEWPDF = 26;

  private static final int LAYOUT_FRAGRECORDLIST = 27;

  private static final int LAYOUT_FRAGSEARCHFILELIST = 28;

  private static final int LAYOUT_FRAGTESTCORRECT = 29;

  private static final int LAYOUT_FRAGMENTCHARREC = 30;

  private static final int LAYOUT_FRAGMENTIMAGETRANSLATION = 31;

  private static final int LAYOUT_FRAGMENTREADCROP = 32;

  private static final int LAYOUT_ITEMHORIZONTALDISCRIMINATE = 33;

  private static final int LAYOUT_ITEMIMAGETRANSLATION = 34;

  private static final int LAYOUT_ITEMLOCALPDFINFO = 35;

  private static final int LAYOUT_ITEMMEMBERFUNCTION = 36;

  private static final int LAYOUT_ITEMSEARCHFILEINFO = 37;

  private static final int LAYOUT_ITEMTABLAYOUTSTYLE1 = 38;

  private static final int LAYOUT_ITEMVERTICALDISCRIMINATE = 39;

  private static final int LAYOUT_LAYOUTIMAGETRANSLATIONTEXTVIEW = 40;

  private static final int LAYOUT_LAYOUTIMAGETRANSLATIONTEXTVIEWV2 = 41;

  /**
   * Maps R.layout resource IDs to the compact local numbers above, so getDataBinder can switch on
   * small constants. The capacity of 41 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each layout constant gets exactly one entry. A layout left out here is never bound by
    // getDataBinder even if it has a switch case, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pic_to_excel, LAYOUT_ACTPICTOEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pic_to_pdf, LAYOUT_ACTPICTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_char_rec, LAYOUT_ACTIVITYCHARREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_translation, LAYOUT_ACTIVITYIMAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_crop, LAYOUT_ACTIVITYREADCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_page, LAYOUT_ACTIVITYSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_more_crop, LAYOUT_ACTIVITYTESTMORECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_sys_edit_bar, LAYOUT_BINDSYSEDITBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_character_type_select, LAYOUT_DIALOGCHARACTERTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_translation, LAYOUT_DIALOGIMAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_tips, LAYOUT_DIALOGSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_camera, LAYOUT_FRAGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_character_recognition, LAYOUT_FRAGCHARACTERRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_character_translation, LAYOUT_FRAGCHARACTERTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_example_pdf_to_word, LAYOUT_FRAGEXAMPLEPDFTOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home2, LAYOUT_FRAGHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_local_pdf_list, LAYOUT_FRAGLOCALPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pic_to_excel, LAYOUT_FRAGPICTOEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pic_to_pdf, LAYOUT_FRAGPICTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_preview_character, LAYOUT_FRAGPREVIEWCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_preview_document, LAYOUT_FRAGPREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_preview_pdf, LAYOUT_FRAGPREVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_record_list, LAYOUT_FRAGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_file_list, LAYOUT_FRAGSEARCHFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_test_correct, LAYOUT_FRAGTESTCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_char_rec, LAYOUT_FRAGMENTCHARREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_translation, LAYOUT_FRAGMENTIMAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_crop, LAYOUT_FRAGMENTREADCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_discriminate, LAYOUT_ITEMHORIZONTALDISCRIMINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_translation, LAYOUT_ITEMIMAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_pdf_info, LAYOUT_ITEMLOCALPDFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_function, LAYOUT_ITEMMEMBERFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_file_info, LAYOUT_ITEMSEARCHFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_layout_style_1, LAYOUT_ITEMTABLAYOUTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_discriminate, LAYOUT_ITEMVERTICALDISCRIMINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_translation_text_view, LAYOUT_LAYOUTIMAGETRANSLATIONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_translation_text_view_v2, LAYOUT_LAYOUTIMAGETRANSLATIONTEXTVIEWV2);
  }

  /**
   * Builds the binding for a single root view in three steps: layoutId to local number, reject an
   * untagged root, then compare the tag with the one expected for that layout. Example: a view
   * inflated from frag_home arrives with R.layout.frag_home, which looks up to 18
   * (LAYOUT_FRAGHOME). Its tag "layout/frag_home_0" matches, so a FragHomeBindingImpl is returned.
   * The same layoutId with tag "layout/frag_home2_0" throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID absent from the table comes back as 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this table. Anything else goes straight to the null
    // return at the end without reading the view, so an untagged view from an unknown layout does
    // not throw here.
    if(localizedLayoutId > 0) {
      // view must be non-null at this point, since getTag is called on it unconditionally. The tag
      // holds the layout name followed by a variant suffix.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this is a
        // hard error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in _0, and throws for anything else. A
      // root whose tag names a different layout or variant is therefore never given the wrong
      // binding class. The cases follow the same order as the constants, 1 through 41.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below.
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          // The message names the expected layout and repeats the tag actually found on the view.
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPICTOEXCEL: {
          if ("layout/act_pic_to_excel_0".equals(tag)) {
            return new ActPicToExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pic_to_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPICTOPDF: {
          if ("layout/act_pic_to_pdf_0".equals(tag)) {
            return new ActPicToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pic_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          if ("layout/activity_base_web_view_0".equals(tag)) {
            return new ActivityBaseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARREC: {
          if ("layout/activity_char_rec_0".equals(tag)) {
            return new ActivityCharRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_char_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETRANSLATION: {
          if ("layout/activity_image_translation_0".equals(tag)) {
            return new ActivityImageTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADCROP: {
          if ("layout/activity_read_crop_0".equals(tag)) {
            return new ActivityReadCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTPAGE: {
          if ("layout/activity_start_page_0".equals(tag)) {
            return new ActivityStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTMORECROP: {
          if ("layout/activity_test_more_crop_0".equals(tag)) {
            return new ActivityTestMoreCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_more_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDSYSEDITBAR: {
          if ("layout/bind_sys_edit_bar_0".equals(tag)) {
            return new BindSysEditBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_edit_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARACTERTYPESELECT: {
          if ("layout/dialog_character_type_select_0".equals(tag)) {
            return new DialogCharacterTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_character_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGETRANSLATION: {
          if ("layout/dialog_image_translation_0".equals(tag)) {
            return new DialogImageTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSTIPS: {
          if ("layout/dialog_success_tips_0".equals(tag)) {
            return new DialogSuccessTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCAMERA: {
          if ("layout/frag_camera_0".equals(tag)) {
            return new FragCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHARACTERRECOGNITION: {
          if ("layout/frag_character_recognition_0".equals(tag)) {
            return new FragCharacterRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_character_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHARACTERTRANSLATION: {
          if ("layout/frag_character_translation_0".equals(tag)) {
            return new FragCharacterTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_character_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEXAMPLEPDFTOWORD: {
          if ("layout/frag_example_pdf_to_word_0".equals(tag)) {
            return new FragExamplePdfToWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_example_pdf_to_word is invalid. Received: " + tag);
        }
        // frag_home (18) and frag_home2 (19) are separate layouts with separate numbers, tags and
        // binding classes. equals compares whole strings, so neither tag can satisfy the other
        // case.
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME2: {
          if ("layout/frag_home2_0".equals(tag)) {
            return new FragHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOCALPDFLIST: {
          if ("layout/frag_local_pdf_list_0".equals(tag)) {
            return new FragLocalPdfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_local_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPICTOEXCEL: {
          if ("layout/frag_pic_to_excel_0".equals(tag)) {
            return new FragPicToExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pic_to_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPICTOPDF: {
          if ("layout/frag_pic_to_pdf_0".equals(tag)) {
            return new FragPicToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pic_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPREVIEWCHARACTER: {
          if ("layout/frag_preview_character_0".equals(tag)) {
            return new FragPreviewCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_preview_character is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPREVIEWDOCUMENT: {
          if ("layout/frag_preview_document_0".equals(tag)) {
            return new FragPreviewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_preview_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPREVIEWPDF: {
          if ("layout/frag_preview_pdf_0".equals(tag)) {
            return new FragPreviewPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_preview_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRECORDLIST: {
          if ("layout/frag_record_list_0".equals(tag)) {
            return new FragRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHFILELIST: {
          if ("layout/frag_search_file_list_0".equals(tag)) {
            return new FragSearchFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTESTCORRECT: {
          if ("layout/frag_test_correct_0".equals(tag)) {
            return new FragTestCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_test_correct is invalid. Received: " + tag);
        }
        // This layout's name is close to activity_char_rec (case 5), but the resource ID, local
        // number, tag and binding class all differ.
        case  LAYOUT_FRAGMENTCHARREC: {
          if ("layout/fragment_char_rec_0".equals(tag)) {
            return new FragmentCharRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_char_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGETRANSLATION: {
          if ("layout/fragment_image_translation_0".equals(tag)) {
            return new FragmentImageTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADCROP: {
          if ("layout/fragment_read_crop_0".equals(tag)) {
            return new FragmentReadCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALDISCRIMINATE: {
          if ("layout/item_horizontal_discriminate_0".equals(tag)) {
            return new ItemHorizontalDiscriminateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_discriminate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGETRANSLATION: {
          if ("layout/item_image_translation_0".equals(tag)) {
            return new ItemImageTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALPDFINFO: {
          if ("layout/item_local_pdf_info_0".equals(tag)) {
            return new ItemLocalPdfInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_pdf_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERFUNCTION: {
          if ("layout/item_member_function_0".equals(tag)) {
            return new ItemMemberFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFILEINFO: {
          if ("layout/item_search_file_info_0".equals(tag)) {
            return new ItemSearchFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_file_info is invalid. Received: " + tag);
        }
        // The layout name itself ends in _1, so the full tag is item_tab_layout_style_1_0. The
        // trailing _0 is still the variant suffix that every case here expects.
        case  LAYOUT_ITEMTABLAYOUTSTYLE1: {
          if ("layout/item_tab_layout_style_1_0".equals(tag)) {
            return new ItemTabLayoutStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_layout_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALDISCRIMINATE: {
          if ("layout/item_vertical_discriminate_0".equals(tag)) {
            return new ItemVerticalDiscriminateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_discriminate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGETRANSLATIONTEXTVIEW: {
          if ("layout/layout_image_translation_text_view_0".equals(tag)) {
            return new LayoutImageTranslationTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_translation_text_view is invalid. Received: " + tag);
        }
        // This is the last of the 41 cases. The switch has no default, so a positive number
        // without a case would fall through to the null return below.
        case  LAYOUT_LAYOUTIMAGETRANSLATIONTEXTVIEWV2: {
          if ("layout/layout_image_translation_text_view_v2_0".equals(tag)) {
            return new LayoutImageTranslationTextViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_translation_text_view_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout IDs outside this table. Returning null rather than throwing leaves the
    // layout unresolved by this mapper.
    return null;
  }

  /**
   * Overload for layouts whose content has several root views. It guards against a null or empty
   * array, looks up the layout like the single-view form and requires the first view to carry a
   * tag. No layout in this table has a multi-root case, so every path that does not throw ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read below, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload, where 0 means the layout is
    // not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other entries of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag such as "layout/frag_home_0" into
   * R.layout.frag_home. A null tag and an unknown tag both give 0, the same "not found" value the
   * layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps the null case explicit and means a null tag never triggers the
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initializer of InnerLayoutIdLookup, so its map is
    // built only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name, for example 7 to "viewModel" and 0 to "_all". A
   * number outside 0 to 7 returns null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other packages in a fixed order. Each call builds new instances
   * and a new list, so callers can change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's own base-adapters mapper. The other three each
    // come from a separate package used by the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixdetra.login.DataBinderMapperImpl());
    result.add(new com.jalmebex.libcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, read only by convertBrIdToString. As a nested class, its
   * table is built on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its eight entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys 0 to 7 are consecutive with no gaps. Key 0 holds "_all", and the remaining names are
      // sorted by character code, which is why "selectFile" and "selectState" come before
      // "selectedData".
      sKeys.put(0, "_all");
      sKeys.put(1, "hint");
      sKeys.put(2, "name");
      sKeys.put(3, "selectFile");
      sKeys.put(4, "selectState");
      sKeys.put(5, "selectedData");
      sKeys.put(6, "showResultInfo");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId. It is the inverse of the tag
   * checks in getDataBinder. Each key must equal the string tested in the matching switch case,
   * otherwise getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 41 up to 64 buckets, which gives a resize threshold of 48 at
     * the default load factor of 0.75. The 41 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key has the form "layout/", then the layout name, then "_0", the same string
      // getDataBinder compares against.
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_pic_to_excel_0", R.layout.act_pic_to_excel);
      sKeys.put("layout/act_pic_to_pdf_0", R.layout.act_pic_to_pdf);
      sKeys.put("layout/activity_base_web_view_0", R.layout.activity_base_web_view);
      sKeys.put("layout/activity_char_rec_0", R.layout.activity_char_rec);
      sKeys.put("layout/activity_image_translation_0", R.layout.activity_image_translation);
      sKeys.put("layout/activity_read_crop_0", R.layout.activity_read_crop);
      sKeys.put("layout/activity_start_page_0", R.layout.activity_start_page);
      sKeys.put("layout/activity_test_more_crop_0", R.layout.activity_test_more_crop);
      sKeys.put("layout/bind_sys_edit_bar_0", R.layout.bind_sys_edit_bar);
      sKeys.put("layout/dialog_character_type_select_0", R.layout.dialog_character_type_select);
      sKeys.put("layout/dialog_image_translation_0", R.layout.dialog_image_translation);
      sKeys.put("layout/dialog_success_tips_0", R.layout.dialog_success_tips);
      sKeys.put("layout/frag_camera_0", R.layout.frag_camera);
      sKeys.put("layout/frag_character_recognition_0", R.layout.frag_character_recognition);
      sKeys.put("layout/frag_character_translation_0", R.layout.frag_character_translation);
      sKeys.put("layout/frag_example_pdf_to_word_0", R.layout.frag_example_pdf_to_word);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_home2_0", R.layout.frag_home2);
      sKeys.put("layout/frag_local_pdf_list_0", R.layout.frag_local_pdf_list);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_pic_to_excel_0", R.layout.frag_pic_to_excel);
      sKeys.put("layout/frag_pic_to_pdf_0", R.layout.frag_pic_to_pdf);
      sKeys.put("layout/frag_preview_character_0", R.layout.frag_preview_character);
      sKeys.put("layout/frag_preview_document_0", R.layout.frag_preview_document);
      sKeys.put("layout/frag_preview_pdf_0", R.layout.frag_preview_pdf);
      sKeys.put("layout/frag_record_list_0", R.layout.frag_record_list);
      sKeys.put("layout/frag_search_file_list_0", R.layout.frag_search_file_list);
      sKeys.put("layout/frag_test_correct_0", R.layout.frag_test_correct);
      sKeys.put("layout/fragment_char_rec_0", R.layout.fragment_char_rec);
      sKeys.put("layout/fragment_image_translation_0", R.layout.fragment_image_translation);
      sKeys.put("layout/fragment_read_crop_0", R.layout.fragment_read_crop);
      sKeys.put("layout/item_horizontal_discriminate_0", R.layout.item_horizontal_discriminate);
      sKeys.put("layout/item_image_translation_0", R.layout.item_image_translation);
      sKeys.put("layout/item_local_pdf_info_0", R.layout.item_local_pdf_info);
      sKeys.put("layout/item_member_function_0", R.layout.item_member_function);
      sKeys.put("layout/item_search_file_info_0", R.layout.item_search_file_info);
      sKeys.put("layout/item_tab_layout_style_1_0", R.layout.item_tab_layout_style_1);
      sKeys.put("layout/item_vertical_discriminate_0", R.layout.item_vertical_discriminate);
      sKeys.put("layout/layout_image_translation_text_view_0", R.layout.layout_image_translation_text_view);
      // Last of the 41 entries, matching the 41 local layout numbers and the 41 switch cases.
      sKeys.put("layout/layout_image_translation_text_view_v2_0", R.layout.layout_image_translation_text_view_v2);
    }
  }
}
