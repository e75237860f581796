/*
 * Runs a three-page ViewPager with a row of three tab labels and a cursor image that slides under
 * the selected tab. Tab taps and swipes both end in the page change listener, which animates the
 * cursor from the old tab to the new one and recolors the labels. currIndex remembers which tab
 * the cursor sits under between changes. The call order in initView matters: colors are read
 * before the labels are painted, and the cursor geometry is set before the pager is built, because
 * the pager's listener reads offset and bmpW when it is created.
 */
package com.norderex.renaihospital.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.GuanyuyiuanAdapter;
import com.norderex.renaihospital.ui.fragment.JiaotongzhinanFragment;
import com.norderex.renaihospital.ui.fragment.KeshidaquanFragment;
import com.norderex.renaihospital.ui.fragment.YiyuanjieshaoFragment;

import java.util.ArrayList;
import java.util.List;

public class GuanyurenaiActivity extends FragmentActivity {
    private ViewPager viewPager;
    private TextView jiaotongzhinan;
    private TextView yiyuanjianjie;
    private TextView keshidaquan;
    private LinearLayout guanyurenai_title_fanhui;
    private List<Fragment> fragments ;
    private ImageView imageView;
    /**
     * Left margin that centers the cursor inside the first tab. InitImageView sets it once.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Tab the cursor sits under, 0 to 2. onPageSelected reads it as the animation's start point
     * before overwriting it.
     */
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度
    private int selectedColor;
    private int unSelectedColor;
    /**
     * Number of tabs, used to split the screen width. It must equal the three fragments added in
     * InitViewPage.
     */
    private static final int pageSize = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyurenai);

        initView();
    }

    private void initView() {
        selectedColor = getResources().getColor(R.color.tab_title_pressed_color);
        unSelectedColor = getResources().getColor(R.color.tab_title_normal_color);
        guanyurenai_title_fanhui = (LinearLayout) findViewById(R.id.guanyurenai_title_fanhui);
        InitImageView();
        InitTextView();
        InitViewPage();
        addListener();
    }

    private void addListener() {
        guanyurenai_title_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /*
 *初始化动画
 */
    private void InitImageView() {
        imageView = (ImageView) findViewById(R.id.cursor);
        // Decodes the cursor drawable only to learn its pixel width.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.tab_selected_bg).getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Centers the cursor within one tab. With a 1080-pixel screen and a 120-pixel bitmap, each
        // tab is 360 wide and offset = (360 - 120) / 2 = 120. If the bitmap is wider than a tab,
        // the result is negative.
        offset = (screenW / pageSize - bmpW) / 2; // 计算偏移量
        Matrix matrix = new Matrix();
        // The matrix shifts the drawn image by offset, and the later translate animations move the
        // view on top of that shift.
        matrix.postTranslate(offset, 0);
        imageView.setImageMatrix(matrix);// 设置动画初始位置
    }

    /**
     * 初始化头标
     */

    private void InitTextView() {
        yiyuanjianjie = (TextView) findViewById(R.id.tv_yiyuanjieshao);
        keshidaquan = (TextView) findViewById(R.id.tv_keshidaquan);
        jiaotongzhinan = (TextView) findViewById(R.id.tv_jiaotongzhinan);

        yiyuanjianjie.setTextColor(selectedColor);
        keshidaquan.setTextColor(unSelectedColor);
        jiaotongzhinan.setTextColor(unSelectedColor);

        yiyuanjianjie.setText("医院简介");
        keshidaquan.setText("科室大全");
        jiaotongzhinan.setText("交通指南");

        // Each label's index is its page number in the pager, in the same order the fragments are
        // added.
        yiyuanjianjie.setOnClickListener(new MyOnClickListener(0));
        keshidaquan.setOnClickListener(new MyOnClickListener(1));
        jiaotongzhinan.setOnClickListener(new MyOnClickListener(2));

    }


    /**
     * Recolors the labels at once, then asks the pager for the page. When the page actually
     * changes, the pager's selection callback recolors them again and moves the cursor.
     */
    class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int tabIndex) {
            index = tabIndex;
        }

        @Override
        public void onClick(View v) {
            switch (index) {
                case 0:
                    yiyuanjianjie.setTextColor(selectedColor);
                    keshidaquan.setTextColor(unSelectedColor);
                    jiaotongzhinan.setTextColor(unSelectedColor);
                    break;
                case 1:
                    yiyuanjianjie.setTextColor(unSelectedColor);
                    keshidaquan.setTextColor(selectedColor);
                    jiaotongzhinan.setTextColor(unSelectedColor);
                    break;
                case 2:
                    yiyuanjianjie.setTextColor(unSelectedColor);
                    keshidaquan.setTextColor(unSelectedColor);
                    jiaotongzhinan.setTextColor(selectedColor);
                    break;

            }
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * 初始化Viewpager页
     */
    private void InitViewPage() {
        viewPager = (ViewPager) findViewById(R.id.vPager);
        fragments = new ArrayList<>();
        fragments.add(new YiyuanjieshaoFragment());
        fragments.add(new KeshidaquanFragment());
        fragments.add(new JiaotongzhinanFragment());
        viewPager.setAdapter(new GuanyuyiuanAdapter(getSupportFragmentManager(),fragments));
        viewPager.setCurrentItem(0);
        // Only one listener is kept here. It is created after InitImageView has set offset and
        // bmpW, which its fields copy at construction.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 页卡切换监听
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Distance between the starts of two tabs. With offset 120 and bmpW 120, it is 120 * 2 +
         * 120 = 360, one third of a 1080-pixel screen.
         */
        int one = offset * 2 + bmpW;// 移动一页的偏移量,比如1->2,或者2->3
        int two = one * 2;// 移动两页的偏移量,比如1直接跳到3

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        public void onPageSelected(int position) {
            // Animates from the old tab's x to the new tab's x, both measured from the matrix
            // offset. Going from tab 0 to tab 2 moves the cursor from 0 to 720. currIndex must
            // still hold the old tab when this line runs.
            Animation animation = new TranslateAnimation(one * currIndex, one * position, 0, 0);
            currIndex = position;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            imageView.startAnimation(animation);
            switch (position){
                case 0:
                    yiyuanjianjie.setTextColor(selectedColor);
                    keshidaquan.setTextColor(unSelectedColor);
                    jiaotongzhinan.setTextColor(unSelectedColor);
                    break;
                case 1:
                    yiyuanjianjie.setTextColor(unSelectedColor);
                    keshidaquan.setTextColor(selectedColor);
                    jiaotongzhinan.setTextColor(unSelectedColor);
                    break;
                case 2:
                    yiyuanjianjie.setTextColor(unSelectedColor);
                    keshidaquan.setTextColor(unSelectedColor);
                    jiaotongzhinan.setTextColor(selectedColor);
                    break;

            }
            viewPager.setCurrentItem(position);
        }
    }
}
