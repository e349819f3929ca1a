/*
 * Connects a HealthMonitorActivity to its view hierarchy. The constructor finds the views the
 * activity needs by resource id and stores them in the activity's fields. It also attaches click
 * listeners that forward to the activity's onClickView. The clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. The layout must be inflated
 * before construction, and unbind may run only once: it clears the activity fields and the
 * listeners, then throws on any further call.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

/**
 * Holds the bound activity and the clickable views; target is non-null from construction until
 * unbind and also serves as the record that unbind has run.
 */
public class HealthMonitorActivity_ViewBinding implements Unbinder {
  private HealthMonitorActivity target;

  /**
   * These clickable views are never assigned to the activity; this binder keeps them only so
   * unbind can remove their listeners.
   */
  private View layoutClickView;

  private View btnLeftView;

  private View btHeartRateView;

  private View btSportView;

  private View btWarnView;

  private View btAnimalHeatView;

  private View btBloodOxygenView;

  private View btBloodPressureView;

  private View btBloodGlucoseView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content;
   * the content layout must already be set, or the lookups fail.
   */
  public HealthMonitorActivity_ViewBinding(HealthMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source, and the typed variant also throws if the
   * view is not of the requested class; the quoted description names the field in that error. A
   * failure part-way leaves earlier fields assigned and later ones unset.
   */
  public HealthMonitorActivity_ViewBinding(final HealthMonitorActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvSignTypeName = Utils.findRequiredViewAsType(source, R.id.tvSignTypeName, "field 'tvSignTypeName'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvMinute2 = Utils.findRequiredViewAsType(source, R.id.tvMinute2, "field 'tvMinute2'", TextView.class);
    target.tvSignTypeName2 = Utils.findRequiredViewAsType(source, R.id.tvSignTypeName2, "field 'tvSignTypeName2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvMinute3 = Utils.findRequiredViewAsType(source, R.id.tvMinute3, "field 'tvMinute3'", TextView.class);
    target.tvSignTypeName3 = Utils.findRequiredViewAsType(source, R.id.tvSignTypeName3, "field 'tvSignTypeName3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvMinute4 = Utils.findRequiredViewAsType(source, R.id.tvMinute4, "field 'tvMinute4'", TextView.class);
    target.tvSignTypeName4 = Utils.findRequiredViewAsType(source, R.id.tvSignTypeName4, "field 'tvSignTypeName4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvMinute5 = Utils.findRequiredViewAsType(source, R.id.tvMinute5, "field 'tvMinute5'", TextView.class);
    target.tvSignTypeName5 = Utils.findRequiredViewAsType(source, R.id.tvSignTypeName5, "field 'tvSignTypeName5'", TextView.class);
    target.viewIsAlarm1 = Utils.findRequiredViewAsType(source, R.id.viewIsAlarm1, "field 'viewIsAlarm1'", ImageView.class);
    target.viewIsAlarm2 = Utils.findRequiredViewAsType(source, R.id.viewIsAlarm2, "field 'viewIsAlarm2'", ImageView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvKcals = Utils.findRequiredViewAsType(source, R.id.tvKcals, "field 'tvKcals'", TextView.class);
    target.imageEquipment = Utils.findRequiredViewAsType(source, R.id.imageEquipment, "field 'imageEquipment'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.tvTerminalName = Utils.findRequiredViewAsType(source, R.id.tvTerminalName, "field 'tvTerminalName'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tvUsed, "field 'tvUsed'", TextView.class);
    target.tvSignAlarmCount = Utils.findRequiredViewAsType(source, R.id.tvSignAlarmCount, "field 'tvSignAlarmCount'", TextView.class);
    target.tvKcalUnit = Utils.findRequiredViewAsType(source, R.id.tvKcalUnit, "field 'tvKcalUnit'", TextView.class);
    target.tvStepUnit = Utils.findRequiredViewAsType(source, R.id.tvStepUnit, "field 'tvStepUnit'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tvDistanceUnit, "field 'tvDistanceUnit'", TextView.class);
    target.layoutHeart = Utils.findRequiredViewAsType(source, R.id.layoutHeart, "field 'layoutHeart'", LinearLayout.class);
    // From here on, each clickable view gets a debouncing listener, which ignores rapid repeat
    // clicks until it re-enables itself on a later main-thread pass, so a double tap reaches
    // onClickView once.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClickView'");
    layoutClickView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable; unbind detaches it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Every listener calls the same onClickView with the clicked view, so the activity has to tell
    // the sources apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.fragment_appbar_btnLeft, "method 'onClickView'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btHeartRate, "method 'onClickView'");
    btHeartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSport, "method 'onClickView'");
    btSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btWarn, "method 'onClickView'");
    btWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAnimalHeat, "method 'onClickView'");
    btAnimalHeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBloodOxygen, "method 'onClickView'");
    btBloodOxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBloodPressure, "method 'onClickView'");
    btBloodPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBloodGlucose, "method 'onClickView'");
    btBloodGlucoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the hierarchy; any later use of
    // them in the activity sees null.
    target.view = null;
    target.textView = null;
    target.tvMinute = null;
    target.tvSignTypeName = null;
    target.textView2 = null;
    target.tvMinute2 = null;
    target.tvSignTypeName2 = null;
    target.textView3 = null;
    target.tvMinute3 = null;
    target.tvSignTypeName3 = null;
    target.textView4 = null;
    target.tvMinute4 = null;
    target.tvSignTypeName4 = null;
    target.textView5 = null;
    target.tvMinute5 = null;
    target.tvSignTypeName5 = null;
    target.viewIsAlarm1 = null;
    target.viewIsAlarm2 = null;
    target.tvTimeAgo = null;
    target.tvStep = null;
    target.tvDistance = null;
    target.tvKcals = null;
    target.imageEquipment = null;
    target.tvEquipment = null;
    target.tvTerminalName = null;
    target.tvUsed = null;
    target.tvSignAlarmCount = null;
    target.tvKcalUnit = null;
    target.tvStepUnit = null;
    target.tvDistanceUnit = null;
    target.layoutHeart = null;

    // Removing each listener breaks the chain from view to listener to activity; the field is then
    // nulled so this binder holds no views either.
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btHeartRateView.setOnClickListener(null);
    btHeartRateView = null;
    btSportView.setOnClickListener(null);
    btSportView = null;
    btWarnView.setOnClickListener(null);
    btWarnView = null;
    btAnimalHeatView.setOnClickListener(null);
    btAnimalHeatView = null;
    btBloodOxygenView.setOnClickListener(null);
    btBloodOxygenView = null;
    btBloodPressureView.setOnClickListener(null);
    btBloodPressureView = null;
    btBloodGlucoseView.setOnClickListener(null);
    btBloodGlucoseView = null;
  }
}
