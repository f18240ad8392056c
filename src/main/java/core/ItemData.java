package core;

/** One config item as ItemRegistry holds it; ItemInfo reads its fields. */
public class ItemData {
    public String alpha;
    public String beta;
    public String gamma;
    public String delta;
    public String epsilon;
    public String zeta;
    public String eta;
    public int theta;
    public int iota;
    public String kappa;
    public String lambda;
    public String mu;
    public String nu;
    public String xi;
    public String omicron;
    public String pi;
    public int rho;
    public String sigma;
    public String tau;
}
