/*
 * Maps Android layout resource ids and view tags to the data-binding classes for the app's
 * layouts. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. A
 * switch then compares the root view's tag with the known tag strings and picks either the default
 * binding class or the "layout-large" one. getLayoutId works in the reverse direction, turning a
 * tag string into a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding property id into its name through InnerBrLookup. All tables are static, filled once in
 * static initialisers and only read after that.
 */
package ai.paradox.olivia;

import ai.paradox.olivia.databinding.FragmentBaseKioskmodeBindingImpl;
import ai.paradox.olivia.databinding.FragmentCaptureFormBindingImpl;
import ai.paradox.olivia.databinding.FragmentCaptureFormBindingLargeImpl;
import ai.paradox.olivia.databinding.FragmentDialogCaptureformInactiveScreenBindingImpl;
import ai.paradox.olivia.databinding.FragmentKmCompleteBindingImpl;
import ai.paradox.olivia.databinding.FragmentKmRegisterBindingImpl;
import ai.paradox.olivia.databinding.FragmentKmWelcomeBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormDisplayTextBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormDocUploadBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormDropDownBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormDropDownBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormHeaderBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormHeaderBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormMultiSelectBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormMultiSelectBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormRadioGroupBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormRadioGroupBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormSingleLetterBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormSingleLetterBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormTextAreaBindingImpl;
import ai.paradox.olivia.databinding.ItemCaptureFormTextAreaBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemEmptyBindingImpl;
import ai.paradox.olivia.databinding.ItemFullNameFormBindingImpl;
import ai.paradox.olivia.databinding.ItemFullNameFormBindingLargeImpl;
import ai.paradox.olivia.databinding.ItemRadioButtonSimpleBindingImpl;
import ai.paradox.olivia.databinding.ItemSelectTextSimpleBindingImpl;
import ai.paradox.olivia.databinding.ItemShowErrorMessageBindingImpl;
import ai.paradox.olivia.databinding.ItemSingleStatusBindingImpl;
import ai.paradox.olivia.databinding.ViewKmHeaderBindingImpl;
import ai.paradox.olivia.databinding.ViewKmHeaderBindingLargeImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls these overrides. The class holds no instance state, so every
 * instance gives the same answers, and collectDependencies adds one more mapper for the framework
 * to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 21 without gaps. They must stay positive, because the lookup table
   * returns 0 for a resource id it does not hold, and getDataBinder treats only values above 0 as
   * a known layout. A new layout needs a fresh number here, a put in the static block and a
   * matching case in the switch.
   */
  private static final int LAYOUT_FRAGMENTBASEKIOSKMODE = 1;

  private static final int LAYOUT_FRAGMENTCAPTUREFORM = 2;

  private static final int LAYOUT_FRAGMENTDIALOGCAPTUREFORMINACTIVESCREEN = 3;

  private static final int LAYOUT_FRAGMENTKMCOMPLETE = 4;

  private static final int LAYOUT_FRAGMENTKMREGISTER = 5;

  private static final int LAYOUT_FRAGMENTKMWELCOME = 6;

  private static final int LAYOUT_ITEMCAPTUREFORMDISPLAYTEXT = 7;

  private static final int LAYOUT_ITEMCAPTUREFORMDOCUPLOAD = 8;

  private static final int LAYOUT_ITEMCAPTUREFORMDROPDOWN = 9;

  private static final int LAYOUT_ITEMCAPTUREFORMHEADER = 10;

  private static final int LAYOUT_ITEMCAPTUREFORMMULTISELECT = 11;

  private static final int LAYOUT_ITEMCAPTUREFORMRADIOGROUP = 12;

  private static final int LAYOUT_ITEMCAPTUREFORMSINGLELETTER = 13;

  private static final int LAYOUT_ITEMCAPTUREFORMTEXTAREA = 14;

  private static final int LAYOUT_ITEMEMPTY = 15;

  private static final int LAYOUT_ITEMFULLNAMEFORM = 16;

  private static final int LAYOUT_ITEMRADIOBUTTONSIMPLE = 17;

  private static final int LAYOUT_ITEMSELECTTEXTSIMPLE = 18;

  private static final int LAYOUT_ITEMSHOWERRORMESSAGE = 19;

  private static final int LAYOUT_ITEMSINGLESTATUS = 20;

  private static final int LAYOUT_VIEWKMHEADER = 21;

  /**
   * Maps an R.layout resource id to its local constant. The capacity of 21 equals the number of
   * puts below. Layouts with a large-screen variant still appear once, because both variants share
   * one resource id and are told apart only by the view tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The order of these puts does not affect lookups. If two puts used the same resource id, the
    // later one would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_kioskmode, LAYOUT_FRAGMENTBASEKIOSKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture_form, LAYOUT_FRAGMENTCAPTUREFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_captureform_inactive_screen, LAYOUT_FRAGMENTDIALOGCAPTUREFORMINACTIVESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_km_complete, LAYOUT_FRAGMENTKMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_km_register, LAYOUT_FRAGMENTKMREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_km_welcome, LAYOUT_FRAGMENTKMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_display_text, LAYOUT_ITEMCAPTUREFORMDISPLAYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_doc_upload, LAYOUT_ITEMCAPTUREFORMDOCUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_drop_down, LAYOUT_ITEMCAPTUREFORMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_header, LAYOUT_ITEMCAPTUREFORMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_multi_select, LAYOUT_ITEMCAPTUREFORMMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_radio_group, LAYOUT_ITEMCAPTUREFORMRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_single_letter, LAYOUT_ITEMCAPTUREFORMSINGLELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_form_text_area, LAYOUT_ITEMCAPTUREFORMTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_name_form, LAYOUT_ITEMFULLNAMEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button_simple, LAYOUT_ITEMRADIOBUTTONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text_simple, LAYOUT_ITEMSELECTTEXTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_error_message, LAYOUT_ITEMSHOWERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_status, LAYOUT_ITEMSINGLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_km_header, LAYOUT_VIEWKMHEADER);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown layoutId returns null without
   * reading the tag. For a known id the tag must be non-null, otherwise a RuntimeException is
   * thrown, and the tag then picks the variant. Example: a large-screen fragment_capture_form view
   * carries "layout-large/fragment_capture_form_0", the lookup gives 2, and a
   * FragmentCaptureFormBindingLargeImpl is returned. A tag that matches no literal for that layout
   * throws IllegalArgumentException, and the message includes the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is the "not ours" signal tested on the
    // next line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts outside this table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. Every value stored in the lookup (1 to 21) has a case, and each
      // case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEKIOSKMODE: {
          // Calling equals on the string literal accepts a tag of any type without a cast. A tag
          // that is not a String simply fails to match, which leads to the
          // IllegalArgumentException.
          if ("layout/fragment_base_kioskmode_0".equals(tag)) {
            return new FragmentBaseKioskmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_kioskmode is invalid. Received: " + tag);
        }
        // For layouts with two variants, the order of the two checks does not matter, because the
        // two tag strings differ and a tag can equal at most one of them.
        case  LAYOUT_FRAGMENTCAPTUREFORM: {
          if ("layout-large/fragment_capture_form_0".equals(tag)) {
            return new FragmentCaptureFormBindingLargeImpl(component, view);
          }
          if ("layout/fragment_capture_form_0".equals(tag)) {
            return new FragmentCaptureFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_form is invalid. Received: " + tag);
        }
        // Layouts with only one tag string, like this one, accept only the "layout/" form. A
        // "layout-large/" tag for them is rejected with IllegalArgumentException.
        case  LAYOUT_FRAGMENTDIALOGCAPTUREFORMINACTIVESCREEN: {
          if ("layout/fragment_dialog_captureform_inactive_screen_0".equals(tag)) {
            return new FragmentDialogCaptureformInactiveScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_captureform_inactive_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKMCOMPLETE: {
          if ("layout/fragment_km_complete_0".equals(tag)) {
            return new FragmentKmCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_km_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKMREGISTER: {
          if ("layout/fragment_km_register_0".equals(tag)) {
            return new FragmentKmRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_km_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKMWELCOME: {
          if ("layout/fragment_km_welcome_0".equals(tag)) {
            return new FragmentKmWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_km_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMDISPLAYTEXT: {
          if ("layout/item_capture_form_display_text_0".equals(tag)) {
            return new ItemCaptureFormDisplayTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_display_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMDOCUPLOAD: {
          if ("layout/item_capture_form_doc_upload_0".equals(tag)) {
            return new ItemCaptureFormDocUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_doc_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMDROPDOWN: {
          if ("layout/item_capture_form_drop_down_0".equals(tag)) {
            return new ItemCaptureFormDropDownBindingImpl(component, view);
          }
          // Here the default tag is tested before the large one, the reverse of some other cases.
          // The result is the same either way, since the tags are distinct.
          if ("layout-large/item_capture_form_drop_down_0".equals(tag)) {
            return new ItemCaptureFormDropDownBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMHEADER: {
          if ("layout-large/item_capture_form_header_0".equals(tag)) {
            return new ItemCaptureFormHeaderBindingLargeImpl(component, view);
          }
          if ("layout/item_capture_form_header_0".equals(tag)) {
            return new ItemCaptureFormHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMMULTISELECT: {
          if ("layout-large/item_capture_form_multi_select_0".equals(tag)) {
            return new ItemCaptureFormMultiSelectBindingLargeImpl(component, view);
          }
          if ("layout/item_capture_form_multi_select_0".equals(tag)) {
            return new ItemCaptureFormMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMRADIOGROUP: {
          if ("layout/item_capture_form_radio_group_0".equals(tag)) {
            return new ItemCaptureFormRadioGroupBindingImpl(component, view);
          }
          if ("layout-large/item_capture_form_radio_group_0".equals(tag)) {
            return new ItemCaptureFormRadioGroupBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMSINGLELETTER: {
          if ("layout-large/item_capture_form_single_letter_0".equals(tag)) {
            return new ItemCaptureFormSingleLetterBindingLargeImpl(component, view);
          }
          if ("layout/item_capture_form_single_letter_0".equals(tag)) {
            return new ItemCaptureFormSingleLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_single_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREFORMTEXTAREA: {
          if ("layout/item_capture_form_text_area_0".equals(tag)) {
            return new ItemCaptureFormTextAreaBindingImpl(component, view);
          }
          if ("layout-large/item_capture_form_text_area_0".equals(tag)) {
            return new ItemCaptureFormTextAreaBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capture_form_text_area is invalid. Received: " + tag);
        }
        // item_empty has a single variant, so any other tag for this resource id fails.
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLNAMEFORM: {
          if ("layout/item_full_name_form_0".equals(tag)) {
            return new ItemFullNameFormBindingImpl(component, view);
          }
          if ("layout-large/item_full_name_form_0".equals(tag)) {
            return new ItemFullNameFormBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_name_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTONSIMPLE: {
          if ("layout/item_radio_button_simple_0".equals(tag)) {
            return new ItemRadioButtonSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEXTSIMPLE: {
          if ("layout/item_select_text_simple_0".equals(tag)) {
            return new ItemSelectTextSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_text_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWERRORMESSAGE: {
          if ("layout/item_show_error_message_0".equals(tag)) {
            return new ItemShowErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_error_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLESTATUS: {
          if ("layout/item_single_status_0".equals(tag)) {
            return new ItemSingleStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_status is invalid. Received: " + tag);
        }
        // view_km_header is the last of the nine layouts with a large variant, and each of the two
        // tags gives its own binding class.
        case  LAYOUT_VIEWKMHEADER: {
          if ("layout/view_km_header_0".equals(tag)) {
            return new ViewKmHeaderBindingImpl(component, view);
          }
          if ("layout-large/view_km_header_0".equals(tag)) {
            return new ViewKmHeaderBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_km_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once. For a known layout id, only the tag of the first view is checked, and a missing tag
   * still throws a RuntimeException. Every path that does not throw returns null, because this
   * mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the remaining elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. A null tag and an unknown tag both
   * give 0. The default and large tags of one layout give the same id. For example,
   * "layout-large/view_km_header_0" and "layout/view_km_header_0" both return
   * R.layout.view_km_header.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException. This matches the 0-means-unknown rule of INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id. For example, 13 gives "viewModel". SparseArray.get
   * returns null for an absent key, so any id outside 0 to 14 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a fresh instance of the base adapters mapper from
   * androidx.databinding. A new list and a new mapper are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id table. Because it is a nested static class, its table is built the
   * first time sKeys is accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", and ids 1 to 14 follow in alphabetical order of the names. The capacity of
      // 15 covers all fifteen entries. The strings must match the property names used by the
      // bindings exactly, because they are returned as they are.
      sKeys.put(0, "_all");
      sKeys.put(1, "companyId");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "imageLogoUrl");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "item");
      sKeys.put(6, "kmViewModel");
      sKeys.put(7, "language");
      sKeys.put(8, "leftIcon");
      sKeys.put(9, "logoImage");
      sKeys.put(10, "onLeftIconClick");
      sKeys.put(11, "status");
      sKeys.put(12, "title");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "visibleLanguageSet");
    }
  }

  /**
   * Holder for the tag-to-resource table, which is also built lazily on first access to sKeys. It
   * has 30 entries: one per layout for the 21 layouts, plus 9 extra "layout-large" tags for
   * fragment_capture_form, the drop-down, header, multi-select, radio-group, single-letter,
   * text-area, full-name and header views.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must equal, character for character, a literal tested in getDataBinder. Otherwise
      // getLayoutId would find a resource id whose view getDataBinder then rejects with
      // IllegalArgumentException. The "_0" suffix is part of the key and is matched literally.
      sKeys.put("layout/fragment_base_kioskmode_0", R.layout.fragment_base_kioskmode);
      // Both variant tags of fragment_capture_form map to the same resource id. So getLayoutId
      // cannot tell the variants apart, and only getDataBinder makes that distinction from the
      // tag.
      sKeys.put("layout-large/fragment_capture_form_0", R.layout.fragment_capture_form);
      sKeys.put("layout/fragment_capture_form_0", R.layout.fragment_capture_form);
      sKeys.put("layout/fragment_dialog_captureform_inactive_screen_0", R.layout.fragment_dialog_captureform_inactive_screen);
      sKeys.put("layout/fragment_km_complete_0", R.layout.fragment_km_complete);
      sKeys.put("layout/fragment_km_register_0", R.layout.fragment_km_register);
      sKeys.put("layout/fragment_km_welcome_0", R.layout.fragment_km_welcome);
      sKeys.put("layout/item_capture_form_display_text_0", R.layout.item_capture_form_display_text);
      sKeys.put("layout/item_capture_form_doc_upload_0", R.layout.item_capture_form_doc_upload);
      sKeys.put("layout/item_capture_form_drop_down_0", R.layout.item_capture_form_drop_down);
      sKeys.put("layout-large/item_capture_form_drop_down_0", R.layout.item_capture_form_drop_down);
      sKeys.put("layout-large/item_capture_form_header_0", R.layout.item_capture_form_header);
      sKeys.put("layout/item_capture_form_header_0", R.layout.item_capture_form_header);
      sKeys.put("layout-large/item_capture_form_multi_select_0", R.layout.item_capture_form_multi_select);
      sKeys.put("layout/item_capture_form_multi_select_0", R.layout.item_capture_form_multi_select);
      sKeys.put("layout/item_capture_form_radio_group_0", R.layout.item_capture_form_radio_group);
      sKeys.put("layout-large/item_capture_form_radio_group_0", R.layout.item_capture_form_radio_group);
      sKeys.put("layout-large/item_capture_form_single_letter_0", R.layout.item_capture_form_single_letter);
      sKeys.put("layout/item_capture_form_single_letter_0", R.layout.item_capture_form_single_letter);
      sKeys.put("layout/item_capture_form_text_area_0", R.layout.item_capture_form_text_area);
      sKeys.put("layout-large/item_capture_form_text_area_0", R.layout.item_capture_form_text_area);
      // Layouts with a single variant, such as item_empty, have only a "layout/" key. A
      // "layout-large/" tag for them gives 0 from getLayoutId.
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_full_name_form_0", R.layout.item_full_name_form);
      sKeys.put("layout-large/item_full_name_form_0", R.layout.item_full_name_form);
      sKeys.put("layout/item_radio_button_simple_0", R.layout.item_radio_button_simple);
      sKeys.put("layout/item_select_text_simple_0", R.layout.item_select_text_simple);
      sKeys.put("layout/item_show_error_message_0", R.layout.item_show_error_message);
      sKeys.put("layout/item_single_status_0", R.layout.item_single_status);
      sKeys.put("layout/view_km_header_0", R.layout.view_km_header);
      sKeys.put("layout-large/view_km_header_0", R.layout.view_km_header);
    }
  }
}
