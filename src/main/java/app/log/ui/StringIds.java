/*
 * Holds int constants in one final class, in two sets: numbered fields written as fixed literals,
 * and named fields that each copy the same-named R.string field. Callers read the fields directly,
 * since the class has no methods.
 */
package app.log.ui;

import app.R;

public final class StringIds {
    /**
     * These numbered values are literals, not reads from R. They keep pointing at the same
     * resources only while the generated ids stay exactly the same.
     */
    public static final int ID_1 = 2131755521;
    public static final int ID_2 = 2131755524;
    public static final int ID_3 = 2131755508;
    public static final int ID_4 = 2131755557;
    public static final int ID_5 = 2131755520;
    public static final int ID_6 = 2131755528;
    public static final int ID_7 = 2131755504;
    public static final int ID_8 = 2131755502;
    public static final int ID_9 = 2131755513;
    public static final int ID_10 = 2131755523;
    public static final int ID_11 = 2131755510;
    public static final int ID_12 = 2131755503;
    public static final int ID_13 = 2131755507;
    public static final int ID_14 = 2131755519;
    public static final int ID_15 = 2131755511;
    public static final int ID_16 = 2131755522;
    public static final int ID_17 = 2131755505;
    public static final int ID_18 = 2131755554;
    public static final int ID_19 = 2131755514;
    public static final int ID_20 = 2131755516;
    public static final int ID_21 = 2131755529;
    public static final int ID_22 = 2131755517;
    public static final int ID_23 = 2131755518;
    public static final int ID_24 = 2131755556;
    public static final int ID_25 = 2131755086;
    public static final int ID_26 = 2131755552;
    public static final int ID_27 = 2131755555;
    public static final int ID_28 = 2131755509;
    public static final int ID_29 = 2131755543;
    public static final int ID_30 = 2131755512;
    public static final int ID_31 = 2131755553;
    public static final int ID_32 = 2131755515;
    public static final int ID_33 = 2131755544;

    // Names the callers use
    public static final int tab1Title = R.string.tab1Title;
    /**
     * Each named field copies the R.string field of the same name, so it follows whatever id the
     * resource build assigns. Renaming or removing a resource breaks compilation here rather than
     * at the caller.
     */
    public static final int tab2Title = R.string.tab2Title;
    public static final int tab3Title = R.string.tab3Title;
    public static final int tab4Title = R.string.tab4Title;
    public static final int tab5Title = R.string.tab5Title;
    public static final int primaryTitle = R.string.primaryTitle;
    public static final int secondaryTitle = R.string.secondaryTitle;
    public static final int userAgreement = R.string.userAgreement;
    public static final int privacyPolicy = R.string.privacyPolicy;
    public static final int dialog_title = R.string.dialog_title;
    public static final int detail_title = R.string.detail_title;
    /**
     * tab_first through tab_fourth are a set separate from tab1Title through tab5Title, four
     * fields against five. Each reads its own R.string field, so editing one set leaves the other
     * unchanged.
     */
    public static final int tab_first = R.string.tab_first;
    public static final int tab_second = R.string.tab_second;
    public static final int tab_third = R.string.tab_third;
    public static final int tab_fourth = R.string.tab_fourth;
    public static final int kcal_title = R.string.kcal_title;
    public static final int summary_label = R.string.summary_label;
    public static final int max_label = R.string.max_label;
    public static final int kcal_unit = R.string.kcal_unit;
    public static final int detail_label = R.string.detail_label;
    public static final int color_label = R.string.color_label;
    public static final int step_label = R.string.step_label;
    /**
     * Adding a name means adding a matching string resource first, because every field here must
     * resolve against R.string.
     */
    public static final int min_label = R.string.min_label;
}
