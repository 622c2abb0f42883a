/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * layout id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then match the expected layout tag before the matching BindingImpl is built.
 * Reverse lookups go from a tag string to a layout id and from a BR id to a property name.
 * collectDependencies adds the mappers of the libraries whose bindings this module's layouts use.
 */
package com.ixdetra.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.login.databinding.LgActivityUserInfoBindingImpl;
import com.ixdetra.login.databinding.LgFragBindingPhoneBindingImpl;
import com.ixdetra.login.databinding.LgFragUserLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LGACTIVITYUSERINFO = 1;

  private static final int LAYOUT_LGFRAGBINDINGPHONE = 2;

  private static final int LAYOUT_LGFRAGUSERLOGIN = 3;

  /**
   * Keys are R.layout ids and values are the local indexes 1 to 3. SparseIntArray.get returns 0
   * for an unknown id, which the > 0 checks below treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdetra.login.R.layout.lg_activity_user_info, LAYOUT_LGACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdetra.login.R.layout.lg_frag_binding_phone, LAYOUT_LGFRAGBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdetra.login.R.layout.lg_frag_user_login, LAYOUT_LGFRAGUSERLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated. A view inflated without data binding
      // has no tag and fails here rather than producing a half-built binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LGACTIVITYUSERINFO: {
          // Example: a view inflated from lg_activity_user_info carries the tag
          // layout/lg_activity_user_info_0. Any other tag on that layout id throws instead of
          // being bound.
          if ("layout/lg_activity_user_info_0".equals(tag)) {
            return new LgActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LGFRAGBINDINGPHONE: {
          if ("layout/lg_frag_binding_phone_0".equals(tag)) {
            return new LgFragBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_frag_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LGFRAGUSERLOGIN: {
          if ("layout/lg_frag_user_login_0".equals(tag)) {
            return new LgFragUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_frag_user_login is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists for any of this module's layouts, so this overload always returns null. A
      // first view without a tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is the mapper of a library module whose bindings appear in this module's layouts,
    // such as the included toolbar binding from libcore.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalmebex.libcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested classes so each table is filled only when it is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Mirrors the constants in BR, so the two must change together.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/lg_activity_user_info_0", com.ixdetra.login.R.layout.lg_activity_user_info);
      sKeys.put("layout/lg_frag_binding_phone_0", com.ixdetra.login.R.layout.lg_frag_binding_phone);
      sKeys.put("layout/lg_frag_user_login_0", com.ixdetra.login.R.layout.lg_frag_user_login);
    }
  }
}
