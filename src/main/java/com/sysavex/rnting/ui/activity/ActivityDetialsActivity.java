/*
 * Shows the details of one activity item passed in through the intent extra "data". It formats the
 * item's begin and end times into one range line, fills the name and remark texts, and picks a
 * background and icon by the item's jump type. Views are fetched through getView, which keeps each
 * lookup in a lazily created map, and tapping the title goes back.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class ActivityDetialsActivity
  extends NormalActivity
{
  private QueryActivityByOrgIdRespnse.DataBean activityBean;
  private HashMap<Integer, View> viewCache;
  /**
   * Set once in the constructor and handed out by getLayout.
   */
  private final int layoutId;
  
  public ActivityDetialsActivity()
  {
    this.layoutId = R.layout.activity_activity_detials;
  }
  
  @Override
  public int getLayout()
  {
    return this.layoutId;
  }
  
  @Override
  public void initUiAndListener()
  {
    // The bean comes from the intent that started this screen; the later text lines pass null to
    // setText when it is absent.
    this.activityBean = (QueryActivityByOrgIdRespnse.DataBean)getIntent().getSerializableExtra("data");
    TextView timeView = (TextView)getView(R.id.tv_time);
    StringBuilder timeText = new StringBuilder();
    // Both ends use the same pattern, so the result reads as two "yyyy-MM-dd HH:mm:ss" timestamps
    // joined by " - "; new Date(long) takes the values as milliseconds since the epoch.
    SimpleDateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    Long beginTime = this.activityBean != null ? this.activityBean.getBeginTime() : null;
    timeText.append(beginFormat.format(new Date(beginTime))).append(" - ");
    SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    Long endTime = this.activityBean != null ? this.activityBean.getEndTime() : null;
    timeView.setText(timeText.append(endFormat.format(new Date(endTime))).toString());
    TextView nameView = (TextView)getView(R.id.tv_name);
    nameView.setText(this.activityBean != null ? this.activityBean.getJumpActivityName() : null);
    TextView contentView = (TextView)getView(R.id.tv_content);
    contentView.setText(this.activityBean != null ? this.activityBean.getRemark() : null);
    // Jump type is compared as a string: "4", "3" and "2" each get their own background and icon,
    // and any other value, null included, falls to set 1.
    if ("4".equals(this.activityBean != null ? this.activityBean.getJumpType() : null))
    {
      getView(R.id.ll_content).setBackgroundResource(R.mipmap.icon_acticity_back4);
      ((ImageView)getView(R.id.img_activity)).setImageResource(R.mipmap.icon_activity4);
    }
    else if ("3".equals(this.activityBean != null ? this.activityBean.getJumpType() : null))
    {
      getView(R.id.ll_content).setBackgroundResource(R.mipmap.icon_acticity_back3);
      ((ImageView)getView(R.id.img_activity)).setImageResource(R.mipmap.icon_activity3);
    }
    else if ("2".equals(this.activityBean != null ? this.activityBean.getJumpType() : null))
    {
      getView(R.id.ll_content).setBackgroundResource(R.mipmap.icon_acticity_back2);
      ((ImageView)getView(R.id.img_activity)).setImageResource(R.mipmap.icon_activity2);
    }
    else
    {
      getView(R.id.ll_content).setBackgroundResource(R.mipmap.icon_acticity_back1);
      ((ImageView)getView(R.id.img_activity)).setImageResource(R.mipmap.icon_activity1);
    }
    // A tap on the title behaves like the system back button.
    getView(R.id.tv_title).setOnClickListener(view -> onBackPressed());
  }
  
  @Override
  public void setupActivityComponent() {}
  
  // Looks up a view by id once and caches it.
  public View getView(int id)
  {
    // The map is made on the first lookup, not in the constructor.
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = this.viewCache.get(id);
    // A null result is stored too, but get then returns null again, so a missing id is looked up
    // anew on every call.
    if (view == null)
    {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
