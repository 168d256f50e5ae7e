/*
 * Shows feedback types in a two-column grid, keeps one of them marked, and submits the typed text
 * with the marked type's id. initUiAndListener injects the presenter and adapter, which
 * setupActivityComponent then needs: it attaches this view, wires the grid and the adapter
 * listener, and asks the presenter to load types. Loaded types arrive in showSuggest and taps
 * arrive in onNumberSelected, and both update selectedType and selectedTypeId together. The commit
 * button refuses empty text and otherwise calls submitFeedback; showEmpty then toasts and closes
 * the screen.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.FeedbackPresenter;
import com.sysavex.rnting.adapter.AccountDetailAdapter;
import com.sysavex.rnting.ui.contract.SuggestView;
import com.sysavex.rnting.ui.model.SuggestType;
import com.sysavex.rnting.util.TimeUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Des:
 * 提交建议
 */
public class SuggestActivity extends BaseActivity implements
                            SuggestView, AccountDetailAdapter.OnTypeSelectedListener{

    /**
     * Set by SuggestActivity_ViewBinding, which throws if the layout lacks this id.
     */
    @BindView(R.id.rv_type)
    RecyclerView rv_type;

    @BindView(R.id.suggestedt)
    EditText suggestedt;

    @Override
    public int getLayout() {
        return R.layout.activity_suggest;
    }

    @Inject FeedbackPresenter suggestPresenter; // 建议presenter

    @Inject AccountDetailAdapter typeAdapter;   // 反馈类型adapter

    /**
     * The type currently shown as selected. It is kept in step with the selected flags inside
     * typeAdapter.numbers.
     */
    private SuggestType selectedType;

    /**
     * The id sent with the feedback. It stays null until showSuggest or onNumberSelected sets it, so
     * a submit before the types load sends a null type.
     */
    private String selectedTypeId;

    /**
     * Must run before setupActivityComponent: that method dereferences suggestPresenter and
     * typeAdapter, which stay null until this injection fills them.
     */
    @Override
    public void initUiAndListener() {

        // activity组件初始化
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void setupActivityComponent() {

        // 将视图对象关联presenter对象
        suggestPresenter.attachView(this);

        // 初始化RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        // Span count 2 fills rows left to right, so five types take three rows with the last one
        // half full.
        rv_type.setLayoutManager(gridLayoutManager);

        // 将adapter设置给RecyclerView
        rv_type.setAdapter(typeAdapter);

        // 反馈类型adapter注册事件
        typeAdapter.setListener(this);

        // 调用方法加载数据
        suggestPresenter.loadSuggestions();

        // 返回
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消和presenter关联
        suggestPresenter.detachView();
    }

    /**
     * Preselects the first type when the list is non-empty. An empty list leaves the selection
     * unset.
     */
    @Override
    public void showSuggest(SuggestResponse response) {
        // Example: three types A, B and C come back, so A is flagged selected and becomes
        // selectedType. Its id is the one a submit sends until the user taps another type.
        List<SuggestType> types = TimeUtil.toSuggestTypes(response.getData());
        // 默认选择设置
        if (!types.isEmpty()) {
            selectedType = types.get(0);
            types.get(0).setSelected(true);
            selectedTypeId = selectedType.getId();
        }
        // 把当前数据传递给adapter
        typeAdapter.setNumbers(types);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showEmpty() {
        // Used here as the success path: the toast shows, then finish closes the screen.
        showToast2("提交成功");
        finish();
    }

    @Override
    public void onNumberSelected(SuggestType type) {
        selectedType = type;
        // 修改对象的选择状态，其余设置为false
        for (SuggestType suggestType : typeAdapter.numbers) {
            // Matches by code, not by object, so the tapped instance need not be the one in the
            // list, and two types sharing a code would both end up selected. Example: tapping B
            // over A, B, C gives false, true, false.
            if (suggestType.getCode().equals(type.getCode())) {
                suggestType.setSelected(true);
            } else {
                suggestType.setSelected(false);
            }
        }
        // 调用数据变化方法调用adapter方法
        typeAdapter.notifyDataSetChanged();

        selectedTypeId = selectedType.getId();
    }

    @OnClick({  R.id.btn_commit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_commit: // 提交
                String content = suggestedt.getText().toString();
                // Only the empty string is refused; text of just spaces passes and is sent as
                // typed.
                if (content == null || "".equals(content)){
                    showToast2("内容不能为空");
                    return;
                }
                suggestPresenter.submitFeedback(selectedTypeId,suggestedt.getText().toString());
                break;
        }
    }
}
