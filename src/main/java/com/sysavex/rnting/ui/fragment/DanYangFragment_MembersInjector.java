/*
 * Supplies a HomePresenter to IndexDanYangFragment by writing its indexPresenter field. The
 * constructor captures the presenter, and injectMembers reuses it for each fragment.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.HomePresenter;

import dagger.MembersInjector;

public final class DanYangFragment_MembersInjector
    implements MembersInjector<IndexDanYangFragment> {

  private HomePresenter danYangData;
  public DanYangFragment_MembersInjector(HomePresenter danYangData) {
    this.danYangData = danYangData;}

  @Override
  public void injectMembers(IndexDanYangFragment instance) {
    injectDanYangData(instance, danYangData);
  }

  /**
   * A null instance makes the field write throw NullPointerException.
   */
  public static void injectDanYangData(IndexDanYangFragment instance, HomePresenter danYangData) {
    instance.indexPresenter = danYangData;
  }
}
