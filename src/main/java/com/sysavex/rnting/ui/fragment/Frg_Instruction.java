/*
 * One page of an instruction walkthrough. newInstance stores a page number and an exit flag in the
 * arguments, initData reads them back, and initView shows the matching image. The activity's go
 * button and a tap on page 4's image both end the walkthrough: without the exit flag they first
 * open Index, then finish the hosting activity.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.ui.activity.Index;

import java.io.InputStream;

public class Frg_Instruction extends BaseFragment {

    int page;
    /**
     * When true, leaving only finishes the activity; when false, Index is started first. It stays
     * false if no arguments were set.
     */
    Boolean showExit = false;
    @BindView(R.id.iv_instruction)
    ImageView iv_instruction;
    @BindView(R.id.tv_enjoy)
    TextView tv_enjoy;

    TextView goButton;

    @Override
    public void initData(Bundle bundle) {

        if (bundle != null) {
            page = bundle.getInt("mPage");
            showExit = bundle.getBoolean("mShow");
        }
    }

    @Override
    public void initView(View view) {
        setupViews();
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_instruction;
    }

    public static Frg_Instruction newInstance(int page, Boolean showExit) {
        Frg_Instruction fragment = new Frg_Instruction();

        Bundle args = new Bundle();
        args.putInt("mPage", page);
        args.putBoolean("mShow", showExit);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        // Looked up in the activity's layout rather than the fragment's, so each page instance
        // replaces the listener on that one shared button with its own.
        goButton = getActivity().findViewById(R.id.tv_go);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showExit) {
                    Intent intent = new Intent(getActivity(), Index.class);
                    startActivity(intent);
                }
                getActivity().finish();

            }
        });
        // Pages 1 to 4 each pick an image and hide tv_enjoy; any other page leaves both as the
        // layout defines them.
        switch (page) {
            case 1:
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading1));
                tv_enjoy.setVisibility(View.GONE);
                break;
            case 2:
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading2));
                tv_enjoy.setVisibility(View.GONE);
                break;
            case 3:
                tv_enjoy.setVisibility(View.GONE);
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading3));
                break;
            case 4:
                tv_enjoy.setVisibility(View.GONE);
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading4));
                break;
        }
    }

    public Bitmap loadBitmap(int id) {
        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of ARGB_8888's four, so a 1080x1920 image takes
        // about 4 MB rather than 8 MB, at the cost of transparency.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = getResources().openRawResource(id);
        bitmap = BitmapFactory.decodeStream(is, null, opt);
        return bitmap;
    }

    @OnClick({R.id.iv_instruction})
    public void OnImageClick(View view) {
        // Only the last page reacts to image taps, ending the walkthrough the same way as the go
        // button.
        switch (page) {
            case 4:
                if (!showExit) {
                    Intent intent = new Intent(getActivity(), Index.class);
                    startActivity(intent);
                }
                getActivity().finish();
                break;
        }

    }
}
