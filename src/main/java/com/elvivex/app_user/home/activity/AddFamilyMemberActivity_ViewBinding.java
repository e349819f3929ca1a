/*
 * Connects an AddFamilyMemberActivity to the views of its layout and sends clicks on ten views to
 * the activity's single onClick method, then undoes both in unbind. The constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the activity. For
 * each clickable view it also keeps its own reference so that unbind can detach the listener
 * later. unbind may run once; a second call throws, and after the first the activity's view fields
 * and this object's references are null.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CLinearLayout;
import com.dranerex.lutilmodule.view.CTextView;

public class AddFamilyMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null value is what marks the
   * bindings as already cleared.
   */
  private AddFamilyMemberActivity target;

  /**
   * These references exist so that unbind can remove click listeners. The last six (blood type
   * through economy) have no matching field on the activity, so this object holds the only
   * reference to them.
   */
  private View btImgView;
  private View btBirthdayView;
  private View btSexView;
  private View btSaveView;
  private View btBloodTypeView;
  private View btCommunityView;
  private View btDwellTypeView;
  private View btCommonDiseaseView;
  private View btHealthTypeView;
  private View btEconomyView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window
   * content. This must run after the activity's content view is set, or the required lookups
   * throw.
   */
  public AddFamilyMemberActivity_ViewBinding(AddFamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyMemberActivity_ViewBinding(final AddFamilyMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    View view;
    // A view that is both a field and a click target is fetched once as a plain View. It is then
    // cast for the field, stored for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.btImg, "field 'btImg' and method 'onClick'");
    target.btImg = Utils.castView(view, R.id.btImg, "field 'btImg'", RelativeLayout.class);
    btImgView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled. Every button forwards the clicked view to the same target.onClick, so the activity
    // must tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btBirthday, "field 'btBirthday' and method 'onClick'");
    target.btBirthday = Utils.castView(view, R.id.btBirthday, "field 'btBirthday'", LinearLayout.class);
    btBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSex, "field 'btSex' and method 'onClick'");
    target.btSex = Utils.castView(view, R.id.btSex, "field 'btSex'", CLinearLayout.class);
    btSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etOutpatientNo = Utils.findRequiredViewAsType(source, R.id.etOutpatientNo, "field 'etOutpatientNo'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etSecurityCard = Utils.findRequiredViewAsType(source, R.id.etSecurityCard, "field 'etSecurityCard'", EditText.class);
    target.etIdCardNumber = Utils.findRequiredViewAsType(source, R.id.etIdCardNumber, "field 'etIdCardNumber'", EditText.class);
    target.etOldDisease = Utils.findRequiredViewAsType(source, R.id.etOldDisease, "field 'etOldDisease'", EditText.class);
    target.etDrugAllergy = Utils.findRequiredViewAsType(source, R.id.etDrugAllergy, "field 'etDrugAllergy'", EditText.class);
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
    target.etExistingDisease = Utils.findRequiredViewAsType(source, R.id.etExistingDisease, "field 'etExistingDisease'", EditText.class);
    target.etFamilyDisease = Utils.findRequiredViewAsType(source, R.id.etFamilyDisease, "field 'etFamilyDisease'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", CTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tvCommunity, "field 'tvCommunity'", TextView.class);
    target.tvDwellType = Utils.findRequiredViewAsType(source, R.id.tvDwellType, "field 'tvDwellType'", TextView.class);
    target.tvCommonDisease = Utils.findRequiredViewAsType(source, R.id.tvCommonDisease, "field 'tvCommonDisease'", TextView.class);
    target.tvHealthType = Utils.findRequiredViewAsType(source, R.id.tvHealthType, "field 'tvHealthType'", TextView.class);
    target.tvEconomy = Utils.findRequiredViewAsType(source, R.id.tvEconomy, "field 'tvEconomy'", TextView.class);
    // From here on the views are click targets only: the lookup message names just the method, and
    // no activity field receives them.
    view = Utils.findRequiredView(source, R.id.btBloodType, "method 'onClick'");
    btBloodTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommunity, "method 'onClick'");
    btCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDwellType, "method 'onClick'");
    btDwellTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommonDisease, "method 'onClick'");
    btCommonDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btHealthType, "method 'onClick'");
    btHealthTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEconomy, "method 'onClick'");
    btEconomyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before doing any cleanup, so a repeated call
    // reaches the null check and throws instead of clearing twice.
    AddFamilyMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the button fields whose
    // listeners are removed below.
    target.ivImgUrl = null;
    target.ivRight = null;
    target.btImg = null;
    target.etName = null;
    target.tvBirthday = null;
    target.btBirthday = null;
    target.tvSex = null;
    target.btSex = null;
    target.etOutpatientNo = null;
    target.etMobile = null;
    target.etSecurityCard = null;
    target.etIdCardNumber = null;
    target.etOldDisease = null;
    target.etDrugAllergy = null;
    target.tvBloodType = null;
    target.etExistingDisease = null;
    target.etFamilyDisease = null;
    target.btSave = null;
    target.tvCommunity = null;
    target.tvDwellType = null;
    target.tvCommonDisease = null;
    target.tvHealthType = null;
    target.tvEconomy = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // the activity, so a listener left in place would keep the activity reachable from its view.
    btImgView.setOnClickListener(null);
    btImgView = null;
    btBirthdayView.setOnClickListener(null);
    btBirthdayView = null;
    btSexView.setOnClickListener(null);
    btSexView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btBloodTypeView.setOnClickListener(null);
    btBloodTypeView = null;
    btCommunityView.setOnClickListener(null);
    btCommunityView = null;
    btDwellTypeView.setOnClickListener(null);
    btDwellTypeView = null;
    btCommonDiseaseView.setOnClickListener(null);
    btCommonDiseaseView = null;
    btHealthTypeView.setOnClickListener(null);
    btHealthTypeView = null;
    btEconomyView.setOnClickListener(null);
    btEconomyView = null;
  }
}
