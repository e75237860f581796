/*
 * Carries eighteen string values through matching getter and setter pairs and has no logic of its
 * own.
 */
package com.norderex.renaihospital.model;

/**
 * No constructor is declared, so a new object starts with all eighteen fields null. Setters store
 * whatever they are given, null included, and getters return the same reference. Every value is
 * held as a String, so any reader that needs numbers or dates has to parse them itself.
 */
public class Tijianbaogao {

    /**
     * Field names keep their exact mixed case, and each accessor spells its field the same way,
     * for example getTJBH for TJBH and getWxcx_id for wxcx_id. Rename a field and its accessor
     * pair together so they stay matched.
     */
    private String wxcx_id;
    private String TJBH;
    private String JCRQ;
    private String KSMC;
    private String KSBM;
    private String XM;
    private String CKFW;
    private String XMBH;
    private String XMMC;
    private String JCYS;
    private String YCBZ;
    private String YCTS;
    private String CKSX;
    private String DW;
    private String CKXX;
    private String XMDW;
    private String JG;
    private String base_id;

    public String getCKFW() {
        return CKFW;
    }

    public void setCKFW(String CKFW) {
        this.CKFW = CKFW;
    }

    public String getTJBH() {
        return TJBH;
    }

    public void setTJBH(String TJBH) {
        this.TJBH = TJBH;
    }

    public String getYCBZ() {
        return YCBZ;
    }

    public void setYCBZ(String YCBZ) {
        this.YCBZ = YCBZ;
    }

    public String getXMDW() {
        return XMDW;
    }

    public void setXMDW(String XMDW) {
        this.XMDW = XMDW;
    }

    public String getJCYS() {
        return JCYS;
    }

    public void setJCYS(String JCYS) {
        this.JCYS = JCYS;
    }

    public String getCKXX() {
        return CKXX;
    }

    public void setCKXX(String CKXX) {
        this.CKXX = CKXX;
    }

    public String getDW() {
        return DW;
    }

    public void setDW(String DW) {
        this.DW = DW;
    }

    public String getXMBH() {
        return XMBH;
    }

    public void setXMBH(String XMBH) {
        this.XMBH = XMBH;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getKSMC() {
        return KSMC;
    }

    public void setKSMC(String KSMC) {
        this.KSMC = KSMC;
    }

    public String getCKSX() {
        return CKSX;
    }

    public void setCKSX(String CKSX) {
        this.CKSX = CKSX;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getYCTS() {
        return YCTS;
    }

    public void setYCTS(String YCTS) {
        this.YCTS = YCTS;
    }

    public String getWxcx_id() {
        return wxcx_id;
    }

    public void setWxcx_id(String wxcx_id) {
        this.wxcx_id = wxcx_id;
    }

    public String getJCRQ() {
        return JCRQ;
    }

    public void setJCRQ(String JCRQ) {
        this.JCRQ = JCRQ;
    }

    public String getKSBM() {
        return KSBM;
    }

    public void setKSBM(String KSBM) {
        this.KSBM = KSBM;
    }

    public String getBase_id() {
        return base_id;
    }

    public void setBase_id(String base_id) {
        this.base_id = base_id;
    }

    public String getJG() {
        return JG;
    }

    public void setJG(String JG) {
        this.JG = JG;
    }
}
