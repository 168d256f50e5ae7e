/*
 * Place-name search page that reads its query from an EditText owned by the host activity and
 * shows matching results in a list. Typing, or pressing the keyboard search key, hands the text to
 * the search presenter, whose results come back through showPois into the adapter. Tapping a
 * result saves it through the presenter and returns it to the activity with RESULT_OK, and showPoi
 * returns a single result the same way. newInstance packs the starting text, city and an
 * immediate-search flag, readArguments unpacks them, and initView uses them after attaching the
 * presenter.
 */
package com.sysavex.rnting.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PoiSearchPresenter;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.adapter.PoiAdapter;
import com.sysavex.rnting.ui.contract.PoiView;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;

import java.util.List;

import javax.inject.Inject;

public class Frg_Poi extends BaseFragment implements TextWatcher, PoiView, PoiAdapter.PoiClickListener {
    private static final String TAG = "Frg_Poi";
    @BindView(R.id.rv_poi)
    RecyclerView rv_poi;
    /**
     * Starting query, city and immediate-search flag come from the arguments Bundle; city stays ""
     * when no arguments were set.
     */
    String initialPoi;
    EditText poiEditText;
    LinearLayout clearLayout;

    @Inject
    PoiAdapter poiAdapter;
    @Inject
    PoiSearchPresenter poiPresenter;
    String city = "";

    boolean doSearch = false;

    /**
     * Hands the chosen place to the host activity as the RESULT_OK result under the "poi" extra
     * and finishes it, which ends the search.
     */
    private void returnResult(PoiBean poi) {
        Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
        intent.putExtra("poi", poi);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showPoi(PoiBean poi) {
        hideProgress();
        returnResult(poi);
    }

    @Override
    public void onPoiClick(PoiBean poi) {
        poiPresenter.savePoi(poi);
        returnResult(poi);
    }

    @Override
    public void showPois(List<PoiBean> pois) {
        poiAdapter.setPois(pois);
        // The adapter gets the list before the check, so an empty result also clears what was
        // shown and then adds a toast.
        if (pois.size() <= 0) {
            showShortToast("没有查到，请重试");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty: it clears the list and hides the clear button
        // instead of searching. Each non-empty change starts a new search, so typing "ab" searches
        // "a" and then "ab".
        String poi = s.toString().trim();
        if (TextUtils.isEmpty(poi)) {
            poiAdapter.clearPois();
            poiAdapter.notifyDataSetChanged();
            clearLayout.setVisibility(View.GONE);

        } else {
            clearLayout.setVisibility(View.VISIBLE);
            poiPresenter.searchParkingLotsByName(poi);
        }
    }

    @Override
    public void injectComponent() {
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void readArguments(Bundle arguments) {
        if (getArguments() != null){
            initialPoi = arguments.getString("POI");
            city = arguments.getString("city");
            doSearch = arguments.getBoolean("doSearch");
        }
    }

    @Override
    public void initView(View view) {
        poiPresenter.attachView(this);
        poiPresenter.setCity(city);

        clearLayout = (LinearLayout)getActivity().findViewById(R.id.delete);
        poiEditText = (EditText) getActivity().findViewById(R.id.et_poi);
        poiEditText.addTextChangedListener(this);
        poiEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the soft keyboard, then searches with the untrimmed text; returning true
                // marks the search action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)poiEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow((getActivity().getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String poiName = poiEditText.getText().toString();
                    poiPresenter.searchParkingLotsByName(poiName);
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_poi.setLayoutManager(linearLayoutManager);
        rv_poi.setAdapter(poiAdapter);
        rv_poi.addItemDecoration(new DividerItemDecoration2(getActivity(), 1));
        poiAdapter.setPoiClickListener(this);



        // The text watcher is already registered, so this setText goes through afterTextChanged
        // and starts a search for a non-blank initial query.
        if (!TextUtils.isEmpty(initialPoi)) {
            poiEditText.setText(initialPoi);
        }
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box goes through afterTextChanged, which empties the list and hides
                // this button.
                poiEditText.setText("");
            }
        });
        // With doSearch set, the current box text is searched once more and the clear button is
        // forced visible.
        if (doSearch) {
            clearLayout.setVisibility(View.VISIBLE);
            String poiName = poiEditText.getText().toString();
            poiPresenter.searchParkingLotsByName(poiName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        poiPresenter.detachView();
        // The EditText outlives this fragment's view because it belongs to the activity, so the
        // watcher and the search-key listener must be removed here.
        poiEditText.removeTextChangedListener(this);
        poiEditText.setOnEditorActionListener(null);
    }

    /**
     * Packs the three values under the keys that readArguments reads back: "POI", "city" and
     * "doSearch".
     */
    public static Frg_Poi newInstance(String initialPoi, String city, boolean doSearch) {
        Frg_Poi poi = new Frg_Poi();
        Bundle bundle = new Bundle();
        bundle.putString("POI", initialPoi);
        bundle.putString("city", city);
        bundle.putBoolean("doSearch", doSearch);
        poi.setArguments(bundle);
        return poi;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.frg_poi;
    }
}
