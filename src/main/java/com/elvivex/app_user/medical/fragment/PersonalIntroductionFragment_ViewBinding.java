/*
 * Connects PersonalIntroductionFragment to its views: the constructor looks up flowLayout and
 * tvNotice in the inflated view and assigns them to the fragment, and unbind sets them back to
 * null.
 */
package com.elvivex.app_user.medical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalIntroductionFragment_ViewBinding implements Unbinder {
  private PersonalIntroductionFragment target;

  public PersonalIntroductionFragment_ViewBinding(PersonalIntroductionFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw instead of leaving the field
    // null.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalIntroductionFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.tvNotice = null;
  }
}
