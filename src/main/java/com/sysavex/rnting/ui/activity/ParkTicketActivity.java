/*
 * Shows the parking-ticket screen as a grid backed by ParkTicketAdapter. setupActivityComponent
 * sets the title, fills a list with seven identical "122" strings and gives it to the adapter
 * attached to mGrRecommend. getLayout names the layout, and the other hooks add nothing beyond the
 * base behaviour.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.adapter.ParkTicketAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParkTicketActivity extends NormalActivity {
    @BindView(R.id.gr_recommend)
    GridView mGrRecommend;
    ParkTicketAdapter recommendAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_park_ticket;
    }

    @Override
    public void initUiAndListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent() {

        setTitleText("停车券");
        recommendAdapter = new ParkTicketAdapter(this);
        List<String> recommend = new ArrayList<>();
        recommend.add("122");
        recommend.add("122");
        recommend.add("122");
        recommend.add("122");
        recommend.add("122");
        recommend.add("122");
        recommend.add("122");
        // The cast holds because recommend was created as an ArrayList a few lines above, and
        // setItems takes an ArrayList.
        recommendAdapter.setItems((ArrayList<String>) recommend);
        // The items are set before the adapter is attached, so the grid shows all seven entries on
        // its first layout.
        mGrRecommend.setAdapter(recommendAdapter);
    }
}
