/*
 * Binds the fragment_viewing_phone_numbers_and_keywords_dialog layout. bind finds a header view, a
 * RecyclerView and a divider line below the RelativeLayout root. It also stores the root a second
 * time under its own container field. The inflate overloads create the tree and pass it to bind. A
 * missing header, list or line ends in an exception that names the absent ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentViewingPhoneNumbersAndKeywordsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneHeaderChildView header;

  /**
   * Refers to the same object as getRoot(), so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout llPhoneNumberAndKeywordDialog;

  @NonNull
  public final RecyclerView rvPhoneNumberAndKeyword;

  @NonNull
  public final View vLineHeader;

  private FragmentViewingPhoneNumbersAndKeywordsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneHeaderChildView header,
      @NonNull RelativeLayout llPhoneNumberAndKeywordDialog,
      @NonNull RecyclerView rvPhoneNumberAndKeyword, @NonNull View vLineHeader) {
    this.rootView = rootView;
    this.header = header;
    this.llPhoneNumberAndKeywordDialog = llPhoneNumberAndKeywordDialog;
    this.rvPhoneNumberAndKeyword = rvPhoneNumberAndKeyword;
    this.vLineHeader = vLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewingPhoneNumbersAndKeywordsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewingPhoneNumbersAndKeywordsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_viewing_phone_numbers_and_keywords_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewingPhoneNumbersAndKeywordsDialogBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; the container field sets no id because it needs no
    // lookup. For example, if the header exists and the RecyclerView does not, id is
    // R.id.rvPhoneNumberAndKeyword at the throw.
    int id;
    missingId: {
      id = R.id.header;
      PhoneHeaderChildView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The dialog container is the root view itself
      RelativeLayout llPhoneNumberAndKeywordDialog = (RelativeLayout) rootView;

      id = R.id.rvPhoneNumberAndKeyword;
      RecyclerView rvPhoneNumberAndKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumberAndKeyword == null) {
        break missingId;
      }

      id = R.id.vLineHeader;
      View vLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (vLineHeader == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice. If the root is another type, ClassCastException
      // comes from the earlier cast that fills the container field, before this constructor runs.
      return new FragmentViewingPhoneNumbersAndKeywordsDialogBinding((RelativeLayout) rootView,
          header, llPhoneNumberAndKeywordDialog, rvPhoneNumberAndKeyword, vLineHeader);
    }
    // Reached only after a break; the message carries a name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
