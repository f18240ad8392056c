package app.config;

import core.ItemData;

public class ItemInfo {

    public ItemData info;

    public ItemInfo(ItemData info) {
        this.info = info;
    }


    public String getAlpha() {
        return info.alpha;
    }

    public String getBeta() {
        return info.beta;
    }

    public String getGamma() {
        return info.gamma;
    }

    public String getDelta() {
        return info.delta;
    }

    public String getEpsilon() {
        return info.epsilon;
    }

    public String getZeta() {
        return info.zeta;
    }

    public String getEta() {
        return info.eta;
    }

    public int getTheta() {
        return info.theta;
    }

    public int getIota() {
        return info.iota;
    }

    public String getKappa() {
        return info.kappa;
    }

    public String getLambda() {
        return info.lambda;
    }

    public String getMu() {
        return info.mu;
    }

    public String getNu() {
        return info.nu;
    }

    public String getXi() {
        return info.xi;
    }

    public String getOmicron() {
        return info.omicron;
    }

    public String getPi() {
        return info.pi;
    }

    public int getRho() {
        return info.rho;
    }

    public String getSigma() {
        return info.sigma;
    }

    public String getTau() {
        return info.tau;
    }

}
