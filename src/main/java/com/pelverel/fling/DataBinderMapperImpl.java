/*
 * Turns a layout resource id and an inflated root view into the matching binding object for
 * thirteen layouts, and turns a root-view tag back into a layout id. The static table maps each
 * resource id to a small index. getDataBinder switches on that index, checks the root view's tag,
 * then constructs the binding. getLayoutId does the reverse lookup from tag text to resource id.
 * Layouts that are not in the table give null or 0 rather than an error.
 */
package com.pelverel.fling;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fling.core.databinding.ActivityClientProfileBindingImpl;
import app.fling.core.databinding.ActivityPhotoUploadBindingImpl;
import app.fling.core.databinding.ClActionBindingImpl;
import app.fling.core.databinding.FragmentEmailLoginBindingImpl;
import app.fling.core.databinding.FragmentEmailRegisterBindingImpl;
import app.fling.core.databinding.FragmentLoginOptionBindingImpl;
import app.fling.core.databinding.FragmentPhoneLoginBindingImpl;
import app.fling.core.databinding.FullScreenDialogSubscriptionBindingImpl;
import app.fling.core.databinding.FullScreenDiaogFlingoFreeInfoBindingImpl;
import app.fling.core.databinding.ProfileInfoBindingImpl;
import app.fling.core.databinding.ProfilePicEditIconBindingImpl;
import app.fling.core.databinding.ProfileUserBindingImpl;
import app.fling.core.databinding.SubscriptionDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public  class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Binding indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean "not one of these layouts". Each index must be unique and must have a matching
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCLIENTPROFILE = 1;

  private static final int LAYOUT_ACTIVITYPHOTOUPLOAD = 2;

  private static final int LAYOUT_CLACTION = 3;

  private static final int LAYOUT_FRAGMENTEMAILLOGIN = 4;

  private static final int LAYOUT_FRAGMENTEMAILREGISTER = 5;

  private static final int LAYOUT_FRAGMENTLOGINOPTION = 6;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 7;

  private static final int LAYOUT_FULLSCREENDIALOGSUBSCRIPTION = 8;

  private static final int LAYOUT_FULLSCREENDIAOGFLINGOFREEINFO = 9;

  private static final int LAYOUT_PROFILEINFO = 10;

  private static final int LAYOUT_PROFILEPICEDITICON = 11;

  private static final int LAYOUT_PROFILEUSER = 12;

  private static final int LAYOUT_SUBSCRIPTIONDIALOGFRAGMENT = 13;

  // Maps layout resource ids to the internal binding indices used below
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // The capacity of 13 matches the thirteen puts here. Adding a layout takes a new constant, a
    // put here, a case in getDataBinder and a tag case in getLayoutId, all kept in step.
    layoutIds.put(com.pelverel.fling.R.layout.activity_client_profile, LAYOUT_ACTIVITYCLIENTPROFILE);
    layoutIds.put(com.pelverel.fling.R.layout.activity_photo_upload, LAYOUT_ACTIVITYPHOTOUPLOAD);
    layoutIds.put(com.pelverel.fling.R.layout.cl_action, LAYOUT_CLACTION);
    layoutIds.put(com.pelverel.fling.R.layout.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
    layoutIds.put(com.pelverel.fling.R.layout.fragment_email_register, LAYOUT_FRAGMENTEMAILREGISTER);
    layoutIds.put(com.pelverel.fling.R.layout.fragment_login_option, LAYOUT_FRAGMENTLOGINOPTION);
    layoutIds.put(com.pelverel.fling.R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    layoutIds.put(com.pelverel.fling.R.layout.full_screen_dialog_subscription, LAYOUT_FULLSCREENDIALOGSUBSCRIPTION);
    layoutIds.put(com.pelverel.fling.R.layout.full_screen_diaog_flingo_free_info, LAYOUT_FULLSCREENDIAOGFLINGOFREEINFO);
    layoutIds.put(com.pelverel.fling.R.layout.profile_info, LAYOUT_PROFILEINFO);
    layoutIds.put(com.pelverel.fling.R.layout.profile_pic_edit_icon, LAYOUT_PROFILEPICEDITICON);
    layoutIds.put(com.pelverel.fling.R.layout.profile_user, LAYOUT_PROFILEUSER);
    layoutIds.put(com.pelverel.fling.R.layout.subscription_dialog_fragment, LAYOUT_SUBSCRIPTIONDIALOGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Returns a one-element list holding the data binding library's base adapters mapper, so the
    // caller can also consult that mapper for ids this class does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cl_action gives index 3, which selects the LAYOUT_CLACTION case. A layout
    // id that was never put in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag throws a RuntimeException because each
      // case identifies the layout by comparing the tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLIENTPROFILE: {
          // Each case accepts only the exact root tag "layout/<name>_0" of its own layout. A view
          // tagged for another layout, or carrying any non-matching tag object, throws
          // IllegalArgumentException naming the received tag. Calling equals on the literal means
          // a non-String tag simply fails the match.
          if("layout/activity_client_profile_0".equals(tag)) {
            return new ActivityClientProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOUPLOAD: {
          if("layout/activity_photo_upload_0".equals(tag)) {
            return new ActivityPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_CLACTION: {
          if("layout/cl_action_0".equals(tag)) {
            return new ClActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cl_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGIN: {
          if("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREGISTER: {
          if("layout/fragment_email_register_0".equals(tag)) {
            return new FragmentEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOPTION: {
          if("layout/fragment_login_option_0".equals(tag)) {
            return new FragmentLoginOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGIN: {
          if("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENDIALOGSUBSCRIPTION: {
          if("layout/full_screen_dialog_subscription_0".equals(tag)) {
            return new FullScreenDialogSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_dialog_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENDIAOGFLINGOFREEINFO: {
          if("layout/full_screen_diaog_flingo_free_info_0".equals(tag)) {
            return new FullScreenDiaogFlingoFreeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_diaog_flingo_free_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEINFO: {
          if("layout/profile_info_0".equals(tag)) {
            return new ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPICEDITICON: {
          if("layout/profile_pic_edit_icon_0".equals(tag)) {
            return new ProfilePicEditIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_pic_edit_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEUSER: {
          if("layout/profile_user_0".equals(tag)) {
            return new ProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONDIALOGFRAGMENT: {
          if("layout/subscription_dialog_fragment_0".equals(tag)) {
            return new SubscriptionDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every known index has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked for null. No case here builds a
      // binding from several root views, so the method returns null whether or not the layout is
      // known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id of a root tag "layout/<name>_0", 0 for a tag it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the switch, because switching on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      // This is the reverse of the check in getDataBinder: "layout/profile_info_0" returns
      // R.layout.profile_info. The strings here must stay identical to the ones compared there.
      case "layout/activity_client_profile_0": return com.pelverel.fling.R.layout.activity_client_profile;
      case "layout/activity_photo_upload_0": return com.pelverel.fling.R.layout.activity_photo_upload;
      case "layout/cl_action_0": return com.pelverel.fling.R.layout.cl_action;
      case "layout/fragment_email_login_0": return com.pelverel.fling.R.layout.fragment_email_login;
      case "layout/fragment_email_register_0": return com.pelverel.fling.R.layout.fragment_email_register;
      case "layout/fragment_login_option_0": return com.pelverel.fling.R.layout.fragment_login_option;
      case "layout/fragment_phone_login_0": return com.pelverel.fling.R.layout.fragment_phone_login;
      case "layout/full_screen_dialog_subscription_0": return com.pelverel.fling.R.layout.full_screen_dialog_subscription;
      case "layout/full_screen_diaog_flingo_free_info_0": return com.pelverel.fling.R.layout.full_screen_diaog_flingo_free_info;
      case "layout/profile_info_0": return com.pelverel.fling.R.layout.profile_info;
      case "layout/profile_pic_edit_icon_0": return com.pelverel.fling.R.layout.profile_pic_edit_icon;
      case "layout/profile_user_0": return com.pelverel.fling.R.layout.profile_user;
      case "layout/subscription_dialog_fragment_0": return com.pelverel.fling.R.layout.subscription_dialog_fragment;
      default: return 0;
    }
  }

  /**
   * No layout declares a variable, so BR holds only _all (0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null.
    return localId == 0 ? "_all" : null;
  }
}
