/*
 * Lists activities on their own screen. initUiAndListener builds the presenter, attaches this
 * view, sets up a vertical RecyclerView with item spacing and the adapter, and only then asks the
 * presenter for the list. Results come back through showList, which switches between the empty
 * placeholder and the list. The presenter is detached in onDestroy, and getView caches view
 * lookups the same way as the detail screen.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.rnting.presenter.ActivityListPresenter;
import com.sysavex.rnting.ui.adapter.ActivityAdapter;
import com.sysavex.rnting.ui.contract.ActivityListView;
import com.sysavex.rnting.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeActivityListActivity
  extends BaseActivity
  implements ActivityListView
{
  public ActivityListPresenter presenter;
  public ActivityAdapter adapter;
  private HashMap<Integer, View> viewCache;
  
  @Override
  public void showMessage(String msg)
  {
    showToast2(msg);
  }
  
  @Override
  protected void setupActivityComponent() {}
  
  @Override
  public void initUiAndListener()
  {
    // ActivityComponent has no inject() for this screen, so the presenter is made here.
    this.presenter = new ActivityListPresenter(getApplicationComponent().getRentingApi(), this);
    findViewById(R.id.tv_title).setOnClickListener(view -> onBackPressed());
    // Attaching before queryActivityList at the end of this method lets the results reach
    // showList.
    this.presenter.attachView(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    RecyclerView recyclerView = (RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials);
    recyclerView.setLayoutManager(layoutManager);
    this.adapter = new ActivityAdapter(this);
    // The spacing is read in pixels from a dimension resource, so it scales with screen density.
    int spacing = getResources().getDimensionPixelSize(com.sysavex.rnting.R.dimen.space_cycleview);
    recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));
    recyclerView.setAdapter(this.adapter);
    recyclerView.setNestedScrollingEnabled(false);
    this.presenter.queryActivityList();
  }
  
  @Override
  public void showList(ArrayList<QueryActivityByOrgIdRespnse.DataBean> data)
  {
    // An empty list shows the placeholder and hides the RecyclerView; the adapter is left
    // untouched, so any earlier items stay in it but out of sight.
    if (data.size() <= 0)
    {
      getView(com.sysavex.rnting.R.id.ll_park_null).setVisibility(View.VISIBLE);
      getView(com.sysavex.rnting.R.id.rv_detials).setVisibility(View.GONE);
    }
    else
    {
      getView(com.sysavex.rnting.R.id.ll_park_null).setVisibility(View.GONE);
      getView(com.sysavex.rnting.R.id.rv_detials).setVisibility(View.VISIBLE);
      this.adapter.setData(data);
    }
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Detached after the base class has finished its own teardown.
    this.presenter.detachView();
  }
  
  // Looks up a view by id once and caches it.
  public View getView(int id)
  {
    // Lazily creates the cache; a null lookup result is stored but fetched again on the next call.
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = this.viewCache.get(id);
    if (view == null)
    {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
  
  @Override
  public int getLayout()
  {
    return com.sysavex.rnting.R.layout.activity_list_home;
  }
}
