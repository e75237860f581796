/*
 * Shows a fixed image and a fixed description text in a fragment hosted by RenaiteseShowActivity.
 * onCreateView inflates the layout and binds the two fields. onActivityCreated fills them and
 * closes the host's progress dialog, and onDestroyView releases the bindings.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;

public class StijianzhongxinFragment extends Fragment {
    @Bind(R.id.iv_4stijian)
    ImageView iv4stijian;
    @Bind(R.id.tv_4stijian)
    TextView tv4stijian;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stijianzhongxin, container, false);
        // This must run before initData, which uses the bound fields from onActivityCreated.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        iv4stijian.setBackgroundDrawable(getResources().getDrawable(R.drawable.tijianzhongxin));
        tv4stijian.setText("示例医院体检科成立于2003年6月，本着“示例为本，健康大众”的宗旨，致力于推广预防保健和健康管理。体检日接待量500人以上，更获得超过1000家知名公司信赖，为团队及个人提供健康检查与健康提升相关的医疗服务。示例医院体检科是国内最早开设专业体检及健康管理的机构之一，医院凭借先进的技术、专业的设备、优质的服务，成为First批通过卫生局组织的上海体检行业协会认证的体检机构，于2005年示例体检科在行业内部率先通过“ISO9001-2000国际质量认证体系”认证，这标志着示例体检更准确、更规范、更标准。经过10多年沉淀，示例体检科在上海已具有很强的知名度及品牌度，市场占有率位居上海体检前列，已经超越传统的健康体检科，进一步跨越健康检查与诊断阶段，引入了新的健康管理模式。");

        // The host must be a RenaiteseShowActivity; otherwise this cast throws ClassCastException
        // before the dialog is dismissed.
        RenaiteseShowActivity renaiteseShowActivity= (RenaiteseShowActivity) getActivity();
        renaiteseShowActivity.dismissProgressDialog();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, so they are unusable until the next onCreateView binds
        // them again.
        ButterKnife.unbind(this);
    }
}
