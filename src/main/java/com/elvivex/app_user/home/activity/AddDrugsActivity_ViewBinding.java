/*
 * Connects AddDrugsActivity's annotated fields and click handler to its layout. The constructor
 * finds the required input and name views and assigns them to the activity's fields. It also wires
 * both buttons to the activity's onClickView through debouncing listeners. The unbind method
 * reverses this and clears the fields and listeners. It may be called only once.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AddDrugsActivity_ViewBinding implements Unbinder {
        private AddDrugsActivity target;

        /**
         * Kept so unbind can remove the listener it installed.
         */
        private View viewBtMembersSelection;
        private View viewBtConfirmSubmit;

        public AddDrugsActivity_ViewBinding(AddDrugsActivity target) {
                // The window's decor view is used as the search root, so the activity's content
                // view must already be set.
                this(target, target.getWindow().getDecorView());
        }

        public AddDrugsActivity_ViewBinding(final AddDrugsActivity target, View source) {
                this.target = target;

                View view;
                // findRequiredViewAsType fails with the given description if the id is missing or
                // the view has the wrong type.
                target.etMedicineCent = Utils.findRequiredViewAsType(source, R.id.etMedicineCent, "field 'etMedicineCent'", EditText.class);
                target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
                view = Utils.findRequiredView(source, R.id.btMembersSelection, "method 'onClickView'");
                viewBtMembersSelection = view;
                // DebouncingOnClickListener drops a second click that comes in before the first
                // one's frame has finished, so onClickView runs once per burst.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onClickView(p0);
                        }
                });
                view = Utils.findRequiredView(source, R.id.btConfirmSubmit, "method 'onClickView'");
                viewBtConfirmSubmit = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onClickView(p0);
                        }
                });
        }

        @Override
        public void unbind() {
                AddDrugsActivity target = this.target;
                // A second unbind is treated as an error rather than ignored.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.etMedicineCent = null;
                target.tvFamilyName = null;

                // Listeners are removed so the buttons no longer hold a reference to the finished
                // activity.
                viewBtMembersSelection.setOnClickListener(null);
                viewBtMembersSelection = null;
                viewBtConfirmSubmit.setOnClickListener(null);
                viewBtConfirmSubmit = null;
        }
}
