package app.resources2;

public final class MoreResourceIds {

    public static final int sheetId = 0x7f090620;

    public static final int pagerId = 0x7f09062d;

    public static final int hintId = 0x7f0901c0;

    public static final int tabId = 0x7f090688;

    public static final int rootId = 0x7f090616;

    public static final int chipId = 0x7f09065d;

    public static final int spinnerId = 0x7f0901aa;

    public static final int badgeId = 0x7f090133;

    public static final int rowId = 0x7f090508;

    public static final int sectionId = 0x7f09062c;

    public static final int tipId = 0x7f0904f7;

    public static final int menuId = 0x7f0901a5;

    public static final int switchId = 0x7f0901b1;

    public static final int searchId = 0x7f09060e;

    public static final int logoId = 0x7f0904fe;

    public static final int graphId = 0x7f090622;

    public static final int progressId = 0x7f0901b0;

    public static final int scrollId = 0x7f090677;

    public static final int gridId = 0x7f090513;

    public static final int dialogId = 0x7f0905e1;

    public static final int tagId = 0x7f090660;

    public static final int headingId = 0x7f0905fa;

    public static final int captionId = 0x7f0905fe;

    public static final int cardViewId = 0x7f090687;

    public static final int bannerViewId = 0x7f09010b;

    public static final int sliderId = 0x7f090674;

    public static final int stepId = 0x7f090686;

    public static final int hostId = 0x7f090470;

    public static final int rankId = 0x7f090662;

    public static final int coinId = 0x7f090505;

    public static final int moneyId = 0x7f090676;

    public static final int ruleId = 0x7f0905d8;

    public static final int noticeId = 0x7f090666;
}
