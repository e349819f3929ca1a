/*
 * Connects PasswordLoginActivity to its layout. It finds each view by id, stores the typed ones in
 * the activity's fields and sends clicks from ten views to the activity's btLogin(View). The
 * constructor does all the binding at once and fails if a required view is missing. unbind undoes
 * it by clearing the fields and listeners, and it may run only once.
 */
package com.elvivex.app_user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CFrameLayout;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the guard against a second unbind.
     */
    private PasswordLoginActivity target;

    /**
     * This and the following view fields are kept only so unbind can remove their click listeners.
     */
    private View viewImage;

    private View viewLogin;

    private View viewGetGraphic;

    private View viewSelectIcon;

    private View viewCodeLogin;

    private View viewForgePass;

    private View viewSelect;

    private View viewBack;

    private View viewUserAgreement;

    private View viewPrivacyAgreement;

    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set;
        // otherwise a required view is not found and binding throws.
        this(target, target.getWindow().getDecorView());
    }

    public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        // This view is both a field and a click source. It is found once as a plain View, cast for
        // the field, and kept in viewImage for the listener.
        View image = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'btLogin'");
        target.image = Utils.castView(image, R.id.image, "field 'image'", ImageView.class);
        viewImage = image;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession. Every
        // listener here forwards to the same btLogin(View), which switches on the view id.
        image.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        View login = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'btLogin'");
        target.btLogin = Utils.castView(login, R.id.btLogin, "field 'btLogin'", CFrameLayout.class);
        viewLogin = login;
        login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        View getGraphic = Utils.findRequiredView(source, R.id.btGetGraphic, "field 'btGetGraphic' and method 'btLogin'");
        target.btGetGraphic = Utils.castView(getGraphic, R.id.btGetGraphic, "field 'btGetGraphic'", TextView.class);
        viewGetGraphic = getGraphic;
        getGraphic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        View selectIcon = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'btLogin'");
        target.ivSelect = Utils.castView(selectIcon, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        viewSelectIcon = selectIcon;
        selectIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        // Views with no field in the activity are looked up by id only, to attach their click
        // listener.
        viewCodeLogin = Utils.findRequiredView(source, R.id.btCodeLogin, "method 'btLogin'");
        viewCodeLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        viewForgePass = Utils.findRequiredView(source, R.id.btForgePass, "method 'btLogin'");
        viewForgePass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        viewSelect = Utils.findRequiredView(source, R.id.btSelect, "method 'btLogin'");
        viewSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        viewBack = Utils.findRequiredView(source, R.id.fragment_appbar_btnLeft, "method 'btLogin'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        viewUserAgreement = Utils.findRequiredView(source, R.id.btUserAgreement, "method 'btLogin'");
        viewUserAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
        viewPrivacyAgreement = Utils.findRequiredView(source, R.id.btPrivacyAgreement, "method 'btLogin'");
        viewPrivacyAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btLogin(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. Nulling it first
        // makes any second call hit the guard and throw.
        PasswordLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removes the activity's references to its bound views.
        target.etAccount = null;
        target.etNumber = null;
        target.image = null;
        target.etPassword = null;
        target.btLogin = null;
        target.btGetGraphic = null;
        target.ivSelect = null;

        // Each listener is removed while its view is still held, and only then is the reference
        // dropped.
        viewImage.setOnClickListener(null);
        viewImage = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewGetGraphic.setOnClickListener(null);
        viewGetGraphic = null;
        viewSelectIcon.setOnClickListener(null);
        viewSelectIcon = null;
        viewCodeLogin.setOnClickListener(null);
        viewCodeLogin = null;
        viewForgePass.setOnClickListener(null);
        viewForgePass = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyAgreement.setOnClickListener(null);
        viewPrivacyAgreement = null;
    }
}
