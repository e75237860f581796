/*
 * Shows a fixed block of medical insurance rules and contact details in a fragment hosted by
 * RenaiteseShowActivity. onCreateView inflates the layout and keeps it in a field.
 * onActivityCreated then finds the text view in it, passes the text through Wenzi.ToDBC before
 * setting it, and closes the host's progress dialog.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;
import com.norderex.renaihospital.utils.Wenzi;

public class YibaoFragment extends Fragment {
    private View view;
    private TextView tv_yibao;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_yibao, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on view having been set by onCreateView, which runs before onActivityCreated.
        tv_yibao= (TextView) view.findViewById(R.id.tv_yibao);
        Wenzi wenzi=new Wenzi();
        String yibao="《上海市基本医疗保险门急诊就医记录册》\n\n使用规定\n\n一、参保人员应当在门诊急诊、门诊大病就医挂号、诊疗、付费记账时主动出示和使用《就医记录》，并交医保定点医疗机构工作人员和经治医师核验及记录规定的内容。参保人员应当使用而未使用《就医记录》所发生的医疗费用，医保定点医疗机构不予记账，医疗保险基金不予结算。\n\n二、任何个人不得冒用、伪造、变造（涂改和撕页）、出借《就医记录》。缺页或标记序号作废的《就医记录》无效。\n\n三、参保人员需要换领、重新申请或遗失补领《就医记录》的，可到邻近区、县医疗保险经办机构办理，并按规定付费。\n\n----摘自\"沪医保【2003】88号\"文件   \n\n友情提示\n\n一、预约检查于当日付费，如隔日付费，需重新挂号。\n\n二、凭检查报告单问诊的，当日不挂号，隔日如做检查或配药，需重新挂号。\n\n三、《就医记录》有破损、缺页和作废的，需要更换后方可挂号就医。\n\n就近办理点：龙华街道社区事物受理服务中心\n\n地址：天钥桥南路399号\n\n电话：54120191\n\n四、医保卡遗失、损坏，拨打 962218\n\n社保卡遗失、损坏，拨打 962222\n\n五、市医保咨询热线：962218\n\n市社保卡管理中心电话：962222\n\n市医保事务中心电话：62558001\n\n地址：静安区康定路809号（胶州路口）\n\n徐汇区医保事务中心电话：64164870\n\n地址：徐汇区大木桥路104号（医学院路口）";
        tv_yibao.setText(wenzi.ToDBC(yibao));
        // The host must be a RenaiteseShowActivity, or this cast throws ClassCastException and the
        // dialog stays open.
        RenaiteseShowActivity renaiteseShowActivity= (RenaiteseShowActivity) getActivity();
        renaiteseShowActivity.dismissProgressDialog();
    }
}
