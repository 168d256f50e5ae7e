package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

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

/**
 * Lists the activities returned by the presenter, or shows the empty-state panel when there are
 * none.
 */
public final class HomeActivityListActivity
  extends BaseActivity
  implements ActivityListView
{
  public ActivityListPresenter presenter;
  public ActivityAdapter adapter;
  private HashMap viewCache;
  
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
    this.presenter = new ActivityListPresenter(getApplicationComponent2().getCookieService(), this);
    // This R.id is from a different generated R class than the ids below, which use the fully
    // qualified R class.
    findViewById(R.id.tv_title).setOnClickListener(view -> onBackPressed());
    // The view is attached before queryActivityList runs at the end of this method, so its result
    // can reach showList.
    this.presenter.attachView(this);
    Context context = (Context)this;
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(context);
    // Orientation value 1 is vertical in LinearLayoutManager.
    localLinearLayoutManager.setOrientation(1);
    RecyclerView localRecyclerView = (RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials);
    localRecyclerView.setLayoutManager((RecyclerView.LayoutManager)localLinearLayoutManager);
    this.adapter = new ActivityAdapter(context);
    // The spacing is converted from a dimension resource to whole pixels before being handed to
    // the item decoration.
    int spacing = getResources().getDimensionPixelSize(com.sysavex.rnting.R.dimen.space_cycleview);
    ((RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials)).addItemDecoration(new SpaceItemDecoration(spacing));
    localRecyclerView = (RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials);
    localRecyclerView.setAdapter(this.adapter);
    localRecyclerView = (RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials);
    // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
    localRecyclerView.setNestedScrollingEnabled(false);
    this.presenter.queryActivityList();
  }
  
  @Override
  public void showList(ArrayList<QueryActivityByOrgIdRespnse.DataBean> data)
  {
    // An empty list hides the RecyclerView and leaves the adapter's earlier data in place.
    if (data.size() <= 0)
    {
      LinearLayout localLinearLayout = (LinearLayout)getView(com.sysavex.rnting.R.id.ll_park_null);
      localLinearLayout.setVisibility(View.VISIBLE);
      RecyclerView localRecyclerView = (RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials);
      localRecyclerView.setVisibility(View.GONE);
    }
    else
    {
      LinearLayout localLinearLayout = (LinearLayout)getView(com.sysavex.rnting.R.id.ll_park_null);
      localLinearLayout.setVisibility(View.GONE);
      RecyclerView localRecyclerView = (RecyclerView)getView(com.sysavex.rnting.R.id.rv_detials);
      localRecyclerView.setVisibility(View.VISIBLE);
      this.adapter.setData(data);
    }
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Detaching after super.onDestroy stops the presenter from calling back into this finished
    // screen.
    this.presenter.detachView();
  }
  
  // Looks up a view by id once and caches it.
  public View getView(int id)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View localView = (View)this.viewCache.get(id);
    if (localView == null)
    {
      localView = findViewById(id);
      this.viewCache.put(id, localView);
    }
    return localView;
  }
  
  @Override
  public int getLayout()
  {
    return com.sysavex.rnting.R.layout.activity_list_home;
  }
}
