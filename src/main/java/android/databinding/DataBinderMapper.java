/*
 * Maps layout resources to their generated binding classes and back for the Android data binding
 * runtime. getLayoutId turns a root view tag string such as "layout/activity_login_0" into a
 * layout resource id. getDataBinder turns that id plus the inflated view into the matching binding
 * by calling that binding's static bind method. Both switches cover the same thirty layouts, each
 * in a default and a smart_phone variant, so a layout added to one must also be added to the other
 * or the two lookups will disagree. convertBrIdToString separately names binding property ids
 * through a fixed array, and the class keeps no instance state.
 */
package android.databinding;

/**
 * Package-private and without fields of its own, so any instance behaves the same as any other.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;

  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a single inflated root view. The view and component are passed
   * straight through to the chosen bind call, and this method does no tag or type check of its
   * own, so the caller must pass a view inflated from the given layout id.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Each case label is an R.layout field, which Java only accepts in a switch when it is a
    // compile-time constant. Example: a layoutId equal to R.layout.fragment_preview reaches
    // FragmentPreviewBinding.bind(view, bindingComponent), and that result is returned unchanged.
    switch (layoutId) {
      case jp.co.garsazo.facelink.R.layout.activity_login:
        return jp.co.garsazo.facelink.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      // Smart-phone layouts get their own binding classes rather than sharing the default one,
      // since each layout file yields its own generated type.
      case jp.co.garsazo.facelink.R.layout.activity_login_smart_phone:
        return jp.co.garsazo.facelink.databinding.ActivityLoginSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.activity_menu:
        return jp.co.garsazo.facelink.databinding.ActivityMenuBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.activity_menu_smart_phone:
        return jp.co.garsazo.facelink.databinding.ActivityMenuSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.cell_member_list:
        return jp.co.garsazo.facelink.databinding.CellMemberListBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.cell_member_list_smart_phone:
        return jp.co.garsazo.facelink.databinding.CellMemberListSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_alert_dialog:
        return jp.co.garsazo.facelink.databinding.FragmentAlertDialogBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_alert_dialog_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentAlertDialogSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_capture_photo:
        return jp.co.garsazo.facelink.databinding.FragmentCapturePhotoBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_capture_photo_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentCapturePhotoSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_face_check:
        return jp.co.garsazo.facelink.databinding.FragmentFaceCheckBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_face_check_finish:
        return jp.co.garsazo.facelink.databinding.FragmentFaceCheckFinishBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_face_check_finish_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentFaceCheckFinishSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_face_check_result:
        return jp.co.garsazo.facelink.databinding.FragmentFaceCheckResultBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_face_check_result_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentFaceCheckResultSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_face_check_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentFaceCheckSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_member_list:
        return jp.co.garsazo.facelink.databinding.FragmentMemberListBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_member_list_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentMemberListSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_preview:
        return jp.co.garsazo.facelink.databinding.FragmentPreviewBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_preview_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentPreviewSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students:
        return jp.co.garsazo.facelink.databinding.FragmentSelectFromAllStudentsBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentSelectFromAllStudentsSmartPhoneBinding.bind(
            view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate:
        return jp.co.garsazo.facelink.databinding.FragmentSelectFromCandidateBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentSelectFromCandidateSmartPhoneBinding.bind(
            view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_setting:
        return jp.co.garsazo.facelink.databinding.FragmentSettingBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_setting_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentSettingSmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_standby:
        return jp.co.garsazo.facelink.databinding.FragmentStandbyBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.fragment_standby_smart_phone:
        return jp.co.garsazo.facelink.databinding.FragmentStandbySmartPhoneBinding.bind(view,
            bindingComponent);
      case jp.co.garsazo.facelink.R.layout.view_actionbar:
        return jp.co.garsazo.facelink.databinding.ViewActionbarBinding.bind(view, bindingComponent);
      case jp.co.garsazo.facelink.R.layout.view_actionbar_smart_phone:
        return jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding.bind(view,
            bindingComponent);
    }
    // Any id not listed, including the 0 that getLayoutId returns for an unknown tag, gives null
    // rather than an exception, so callers must check the result.
    return null;
  }

  /**
   * Overload for layouts whose root consists of several views; neither the array nor the id is
   * read.
   */
  android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // Returns null for every input, so none of the thirty layouts here is bound through the
    // multi-view path.
    return null;
  }

  /**
   * Resolves a view tag to a layout resource id, or to 0 when the tag is not one of the thirty
   * listed.
   */
  int getLayoutId(String tag) {
    // A view without a tag passes null; returning 0 here comes before hashCode is called, which
    // would otherwise throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode narrows the tag to one case in a single jump, and each case
    // then confirms with equals, because distinct strings can share a hash code. A tag whose hash
    // matches a label but whose text differs breaks out of the switch and ends at return 0.
    final int code = tag.hashCode();
    switch (code) {
      case -288326186: {
        // Example: "layout/fragment_face_check_result_smart_phone_0" passes this equals and yields
        // the smart-phone result layout id, while the sibling
        // "layout/fragment_face_check_result_0" is checked by its own case further down.
        if (tag.equals("layout/fragment_face_check_result_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_face_check_result_smart_phone;
        }
        break;
      }
      case -1238511789: {
        // Every tag compared here carries a trailing "_0"; a tag with any other suffix, such as
        // "layout/fragment_face_check_finish_1", fails every equals and yields 0.
        if (tag.equals("layout/fragment_face_check_finish_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_face_check_finish;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return jp.co.garsazo.facelink.R.layout.activity_login;
        }
        break;
      }
      case 545382122: {
        if (tag.equals("layout/fragment_member_list_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_member_list;
        }
        break;
      }
      case 1153102868: {
        if (tag.equals("layout/activity_menu_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.activity_menu_smart_phone;
        }
        break;
      }
      case -2000248605: {
        if (tag.equals("layout/fragment_member_list_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_member_list_smart_phone;
        }
        break;
      }
      case -1840198599: {
        if (tag.equals("layout/view_actionbar_0")) {
          return jp.co.garsazo.facelink.R.layout.view_actionbar;
        }
        break;
      }
      case 1492854879: {
        if (tag.equals("layout/fragment_alert_dialog_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_alert_dialog_smart_phone;
        }
        break;
      }
      case 662473537: {
        if (tag.equals("layout/fragment_face_check_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_face_check;
        }
        break;
      }
      case -1405819496: {
        if (tag.equals("layout/fragment_select_from_candidate_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate;
        }
        break;
      }
      case -1614267444: {
        if (tag.equals("layout/fragment_face_check_finish_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_face_check_finish_smart_phone;
        }
        break;
      }
      case 1328485009: {
        if (tag.equals("layout/fragment_select_from_candidate_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate_smart_phone;
        }
        break;
      }
      case -5864774: {
        if (tag.equals("layout/fragment_face_check_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_face_check_smart_phone;
        }
        break;
      }
      case -1608006163: {
        if (tag.equals("layout/fragment_standby_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_standby_smart_phone;
        }
        break;
      }
      case -502427268: {
        if (tag.equals("layout/fragment_select_from_all_students_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students_smart_phone;
        }
        break;
      }
      case 2082326780: {
        if (tag.equals("layout/cell_member_list_0")) {
          return jp.co.garsazo.facelink.R.layout.cell_member_list;
        }
        break;
      }
      case -1969099832: {
        if (tag.equals("layout/fragment_preview_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_preview_smart_phone;
        }
        break;
      }
      case -900640675: {
        if (tag.equals("layout/fragment_face_check_result_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_face_check_result;
        }
        break;
      }
      case 876875968: {
        if (tag.equals("layout/fragment_capture_photo_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_capture_photo;
        }
        break;
      }
      case 274104936: {
        if (tag.equals("layout/activity_login_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.activity_login_smart_phone;
        }
        break;
      }
      case 2113050959: {
        if (tag.equals("layout/fragment_preview_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_preview;
        }
        break;
      }
      case -1049163696: {
        if (tag.equals("layout/fragment_setting_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_setting_smart_phone;
        }
        break;
      }
      case -586547211: {
        if (tag.equals("layout/cell_member_list_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.cell_member_list_smart_phone;
        }
        break;
      }
      case -1660350542: {
        if (tag.equals("layout/view_actionbar_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.view_actionbar_smart_phone;
        }
        break;
      }
      case 2135867833: {
        if (tag.equals("layout/fragment_capture_photo_smart_phone_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_capture_photo_smart_phone;
        }
        break;
      }
      case 687522548: {
        if (tag.equals("layout/fragment_standby_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_standby;
        }
        break;
      }
      case 174604759: {
        if (tag.equals("layout/fragment_setting_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_setting;
        }
        break;
      }
      case 427602843: {
        if (tag.equals("layout/activity_menu_0")) {
          return jp.co.garsazo.facelink.R.layout.activity_menu;
        }
        break;
      }
      case 50474243: {
        if (tag.equals("layout/fragment_select_from_all_students_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students;
        }
        break;
      }
      case -1719091098: {
        if (tag.equals("layout/fragment_alert_dialog_0")) {
          return jp.co.garsazo.facelink.R.layout.fragment_alert_dialog;
        }
        break;
      }
    }
    // Reached by a tag for a layout not listed or by a hash match whose equals failed; 0 is never
    // a valid Android resource id, so callers can test for it.
    return 0;
  }

  /**
   * Turns a binding property id into its name by using the id as an array index.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked so a negative or too-large id gives null instead of
    // ArrayIndexOutOfBoundsException. Example: 0 gives "_all", 15 gives "standby", the last of the
    // sixteen entries, and 16 or -1 gives null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Null is the only signal for an id outside the table; no exception is thrown.
    return null;
  }

  /**
   * Holder class; its static array is built when convertBrIdToString first reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Position n holds the name returned for id n, so inserting, removing or reordering entries
     * changes which name every later id yields. The strings are matched as names exactly as
     * written.
     */
    static String[] sKeys = new String[] {"_all", "actionbar", "alertDialog", "caputurePhoto", "faceCheck", "faceCheckFinish", "faceCheckResult", "login", "memberList", "memberListCell", "menu", "preview", "selectAllStudent", "selectCandidate", "setting", "standby"};
  }
}
