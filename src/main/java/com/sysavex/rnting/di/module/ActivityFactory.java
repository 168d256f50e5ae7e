/*
 * Hands out the AppCompatActivity stored in an ActivityModule: get() goes through provideActivity
 * to proxyProvideActivity, which reads module.getActivity() and checks it for null.
 */
package com.sysavex.rnting.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideActivity(module);
  }

  public static AppCompatActivity provideActivity(ActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  /**
   * A null activity throws NullPointerException with the message below, so a module built with
   * null fails when the activity is looked up, not later when it is used.
   */
  public static AppCompatActivity proxyProvideActivity(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
