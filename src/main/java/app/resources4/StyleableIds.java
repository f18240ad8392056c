/*
 * Declares 31 int arrays and 286 int constants, with no methods. Every array lists its values in
 * strictly ascending order, so any entries below 17,000,000 come first. Runs of small int fields,
 * valued from 0 to 66, sit between the arrays, but nothing in the code ties a field to a
 * particular array. The int fields are compile-time constants copied into callers when those
 * compile, while the arrays are created once by the static initializer when the class is first
 * used.
 */
package app.resources4;

public final class StyleableIds {
  /**
   * Three consecutive values, 2130969311 to 2130969313. As in every array here, put a new entry at
   * its sorted position: Arrays.binarySearch gives undefined results on an array that is not
   * sorted ascending.
   */
  public static final int[]  styleable01 = { 2130969311, 2130969312, 2130969313 };
  /**
   * attr001 is 9, yet styleable01 above has only indexes 0 to 2, so a field is not paired with the
   * array declared before it; treat each value on its own.
   */
  public static final int        attr001 = 9;
  public static final int        attr002 = 19;
  public static final int        attr003 = 8;
  public static final int        attr004 = 64;
  public static final int        attr005 = 2;
  /**
   * Twelve entries, indexes 0 to 11. The values are not contiguous (the run 2130968664 to
   * 2130968669 skips 2130968666), so no entry can be computed from the first value plus its
   * position.
   */
  public static final int[]  styleable02 = { 2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969056, 2130969057, 2130969403, 2130969454, 2130970235, 2130970236 };
  /**
   * 59 is beyond every index of styleable02 (at most 11), another field that does not fit the
   * array above it.
   */
  public static final int        attr006 = 59;
  /**
   * attr007 holds 19, the same as attr002. Several names share a value, so listing two such names
   * as case labels in one switch is a compile error for a duplicate label.
   */
  public static final int        attr007 = 19;
  public static final int        attr008 = 1;
  public static final int        attr009 = 15;
  public static final int        attr010 = 8;
  public static final int        attr011 = 23;
  public static final int        attr012 = 4;
  /**
   * 22 entries; the three lower values come first only because they are numerically smaller. The
   * last two, 2130969956 and 2130969959, recur in styleable04, styleable13, styleable19 and
   * styleable30, so arrays overlap rather than split the values between them.
   */
  public static final int[]  styleable03 = { 16843039, 16843040, 16843840, 2130968662, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130969036, 2130969360, 2130969361, 2130969362, 2130969465, 2130969467, 2130969468, 2130969471, 2130969956, 2130969959 };
  public static final int        attr013 = 1;
  public static final int        attr014 = 0;
  public static final int        attr015 = 24;
  public static final int        attr016 = 16;
  public static final int        attr017 = 21;
  /**
   * 42 entries, indexes 0 to 41. Of the fields that follow, attr023 (45), attr035 (53) and attr042
   * (47) lie past index 41.
   */
  public static final int[]  styleable04 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968730, 2130968731, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968753, 2130968754, 2130968755, 2130968757, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968948, 2130969047, 2130969060, 2130969064, 2130969935, 2130969956, 2130969959, 2130969966, 2130970142, 2130970152 };
  public static final int        attr018 = 1;
  public static final int        attr019 = 4;
  public static final int        attr020 = 1;
  public static final int        attr021 = 0;
  public static final int        attr022 = 1;
  public static final int        attr023 = 45;
  public static final int        attr024 = 4;
  public static final int        attr025 = 1;
  public static final int        attr026 = 0;
  public static final int        attr027 = 14;
  public static final int        attr028 = 25;
  public static final int        attr029 = 19;
  public static final int        attr030 = 30;
  public static final int        attr031 = 33;
  public static final int        attr032 = 5;
  public static final int        attr033 = 6;
  public static final int        attr034 = 8;
  public static final int        attr035 = 53;
  public static final int        attr036 = 11;
  public static final int        attr037 = 0;
  public static final int        attr038 = 20;
  /**
   * attr039 repeats the 20 of attr038 one line up, so a comparison between the two names is always
   * equal and code cannot tell them apart by value.
   */
  public static final int        attr039 = 20;
  public static final int        attr040 = 1;
  public static final int        attr041 = 16;
  public static final int        attr042 = 47;
  public static final int        attr043 = 16;
  public static final int        attr044 = 23;
  public static final int        attr045 = 2;
  public static final int        attr046 = 26;
  public static final int        attr047 = 1;
  public static final int        attr048 = 0;
  public static final int        attr049 = 12;
  public static final int        attr050 = 2;
  public static final int        attr051 = 12;
  public static final int        attr052 = 4;
  public static final int        attr053 = 5;
  public static final int        attr054 = 0;
  public static final int        attr055 = 31;
  public static final int        attr056 = 0;
  public static final int        attr057 = 33;
  public static final int        attr058 = 8;
  public static final int        attr059 = 7;
  public static final int        attr060 = 11;
  public static final int        attr061 = 2;
  public static final int        attr062 = 2;
  public static final int        attr063 = 31;
  public static final int        attr064 = 2;
  public static final int        attr065 = 17;
  public static final int        attr066 = 18;
  public static final int        attr067 = 41;
  public static final int        attr068 = 32;
  public static final int        attr069 = 27;
  /**
   * 0 is also held by attr014, attr021, attr026, attr037 and many others, so a zero value does not
   * identify a single field.
   */
  public static final int        attr070 = 0;
  public static final int        attr071 = 8;
  public static final int        attr072 = 7;
  public static final int        attr073 = 40;
  public static final int        attr074 = 16;
  /**
   * Like every attrNNN field, this is a static final int with a literal initializer and so a
   * compile-time constant. javac copies 60 into each class that reads attr075, so editing a value
   * here reaches those classes only after they are recompiled.
   */
  public static final int        attr075 = 60;
  public static final int        attr076 = 3;
  public static final int        attr077 = 3;
  public static final int        attr078 = 27;
  public static final int        attr079 = 1;
  public static final int        attr080 = 1;
  public static final int        attr081 = 38;
  public static final int        attr082 = 40;
  public static final int        attr083 = 6;
  public static final int        attr084 = 24;
  public static final int        attr085 = 4;
  public static final int        attr086 = 9;
  public static final int        attr087 = 4;
  public static final int        attr088 = 2;
  public static final int        attr089 = 14;
  public static final int        attr090 = 8;
  public static final int        attr091 = 7;
  /**
   * Used as an array index, 65 needs at least 66 entries; styleable30, with 67, is the only array
   * in this class that long.
   */
  public static final int        attr092 = 65;
  public static final int        attr093 = 0;
  public static final int        attr094 = 9;
  public static final int        attr095 = 3;
  public static final int        attr096 = 1;
  public static final int        attr097 = 49;
  public static final int        attr098 = 6;
  public static final int        attr099 = 0;
  public static final int        attr100 = 6;
  public static final int        attr101 = 5;
  public static final int        attr102 = 5;
  public static final int        attr103 = 4;
  public static final int        attr104 = 35;
  public static final int        attr105 = 1;
  public static final int        attr106 = 2;
  public static final int        attr107 = 1;
  public static final int        attr108 = 3;
  public static final int        attr109 = 6;
  public static final int        attr110 = 1;
  public static final int        attr111 = 0;
  public static final int        attr112 = 1;
  public static final int        attr113 = 5;
  public static final int        attr114 = 3;
  public static final int        attr115 = 0;
  public static final int        attr116 = 1;
  public static final int        attr117 = 3;
  /**
   * attr118 (56), like the other values from 42 upward, falls outside indexes 0 to 41 of
   * styleable04, the second-longest array here.
   */
  public static final int        attr118 = 56;
  public static final int        attr119 = 2;
  public static final int        attr120 = 0;
  public static final int        attr121 = 0;
  public static final int        attr122 = 0;
  public static final int        attr123 = 20;
  public static final int        attr124 = 62;
  public static final int        attr125 = 4;
  public static final int        attr126 = 17;
  public static final int        attr127 = 4;
  public static final int        attr128 = 2;
  public static final int        attr129 = 1;
  public static final int        attr130 = 29;
  public static final int        attr131 = 1;
  public static final int        attr132 = 4;
  public static final int        attr133 = 50;
  public static final int        attr134 = 12;
  public static final int        attr135 = 2;
  public static final int        attr136 = 13;
  public static final int        attr137 = 7;
  public static final int        attr138 = 16;
  public static final int        attr139 = 6;
  public static final int        attr140 = 34;
  public static final int        attr141 = 6;
  public static final int        attr142 = 5;
  public static final int        attr143 = 0;
  public static final int        attr144 = 2;
  public static final int        attr145 = 0;
  public static final int        attr146 = 20;
  public static final int        attr147 = 2;
  public static final int        attr148 = 7;
  public static final int        attr149 = 25;
  public static final int        attr150 = 0;
  public static final int        attr151 = 11;
  public static final int        attr152 = 19;
  public static final int        attr153 = 0;
  public static final int        attr154 = 61;
  public static final int        attr155 = 25;
  public static final int        attr156 = 4;
  public static final int        attr157 = 0;
  public static final int        attr158 = 14;
  public static final int        attr159 = 41;
  public static final int        attr160 = 11;
  public static final int        attr161 = 14;
  public static final int        attr162 = 8;
  public static final int        attr163 = 7;
  public static final int        attr164 = 2;
  public static final int        attr165 = 7;
  public static final int        attr166 = 21;
  public static final int        attr167 = 0;
  public static final int        attr168 = 10;
  public static final int        attr169 = 14;
  public static final int        attr170 = 0;
  public static final int        attr171 = 15;
  public static final int        attr172 = 5;
  public static final int        attr173 = 42;
  public static final int        attr174 = 2;
  public static final int        attr175 = 1;
  public static final int        attr176 = 48;
  public static final int        attr177 = 3;
  public static final int        attr178 = 18;
  public static final int        attr179 = 7;
  public static final int        attr180 = 1;
  public static final int        attr181 = 24;
  public static final int        attr182 = 43;
  public static final int        attr183 = 10;
  public static final int        attr184 = 2;
  public static final int        attr185 = 0;
  public static final int        attr186 = 1;
  public static final int        attr187 = 5;
  public static final int        attr188 = 15;
  public static final int        attr189 = 2;
  public static final int        attr190 = 13;
  public static final int        attr191 = 2;
  public static final int        attr192 = 10;
  public static final int        attr193 = 1;
  public static final int        attr194 = 3;
  public static final int        attr195 = 6;
  public static final int        attr196 = 0;
  public static final int        attr197 = 23;
  public static final int        attr198 = 55;
  public static final int        attr199 = 9;
  public static final int        attr200 = 9;
  public static final int        attr201 = 21;
  public static final int        attr202 = 11;
  /**
   * attr203 is 51 while its neighbours attr202 and attr204 are 11 and 0. Adjacent names carry
   * unrelated values, so the number in a name says nothing about its value.
   */
  public static final int        attr203 = 51;
  public static final int        attr204 = 0;
  public static final int        attr205 = 6;
  public static final int        attr206 = 10;
  public static final int        attr207 = 1;
  public static final int        attr208 = 28;
  public static final int        attr209 = 0;
  public static final int        attr210 = 9;
  public static final int        attr211 = 13;
  public static final int        attr212 = 14;
  public static final int        attr213 = 22;
  public static final int        attr214 = 11;
  public static final int        attr215 = 6;
  public static final int        attr216 = 4;
  public static final int        attr217 = 29;
  public static final int        attr218 = 5;
  public static final int        attr219 = 30;
  public static final int        attr220 = 13;
  public static final int        attr221 = 0;
  public static final int        attr222 = 46;
  public static final int        attr223 = 35;
  public static final int        attr224 = 6;
  public static final int        attr225 = 3;
  public static final int        attr226 = 3;
  public static final int        attr227 = 34;
  /**
   * 66 is the highest value among the 286 fields; none is negative.
   */
  public static final int        attr228 = 66;
  public static final int        attr229 = 12;
  public static final int        attr230 = 1;
  public static final int        attr231 = 9;
  public static final int        attr232 = 28;
  public static final int        attr233 = 0;
  public static final int        attr234 = 54;
  public static final int        attr235 = 2;
  public static final int        attr236 = 7;
  public static final int        attr237 = 3;
  public static final int        attr238 = 0;
  public static final int        attr239 = 9;
  public static final int        attr240 = 37;
  public static final int        attr241 = 15;
  public static final int        attr242 = 12;
  public static final int        attr243 = 12;
  public static final int        attr244 = 32;
  public static final int        attr245 = 9;
  public static final int        attr246 = 63;
  public static final int        attr247 = 36;
  public static final int        attr248 = 15;
  public static final int        attr249 = 1;
  public static final int        attr250 = 2;
  public static final int        attr251 = 0;
  public static final int        attr252 = 8;
  public static final int        attr253 = 26;
  public static final int        attr254 = 7;
  public static final int        attr255 = 13;
  public static final int        attr256 = 6;
  public static final int        attr257 = 5;
  public static final int        attr258 = 3;
  public static final int        attr259 = 39;
  public static final int        attr260 = 10;
  public static final int        attr261 = 2;
  public static final int        attr262 = 10;
  public static final int        attr263 = 4;
  public static final int        attr264 = 18;
  public static final int        attr265 = 5;
  public static final int        attr266 = 44;
  public static final int        attr267 = 22;
  public static final int        attr268 = 52;
  public static final int        attr269 = 17;
  public static final int        attr270 = 7;
  public static final int        attr271 = 3;
  public static final int        attr272 = 37;
  public static final int        attr273 = 10;
  public static final int        attr274 = 19;
  public static final int        attr275 = 36;
  public static final int        attr276 = 9;
  public static final int        attr277 = 22;
  public static final int        attr278 = 1;
  public static final int        attr279 = 18;
  public static final int        attr280 = 17;
  public static final int        attr281 = 8;
  public static final int        attr282 = 2;
  public static final int        attr283 = 20;
  public static final int        attr284 = 8;
  public static final int        attr285 = 1;
  /**
   * Closes the field runs: attr001 to attr286 are numbered without gaps, so a new field named by
   * the same scheme would be attr287.
   */
  public static final int        attr286 = 39;
  /**
   * Seven entries. Its values 2130969954 and 2130969975 also occur in styleable14, whose other
   * entry, 2130968728, sits just below this array's first, 2130968729.
   */
  public static final int[]  styleable05 = { 2130968729, 2130968749, 2130968750, 2130968751, 2130969954, 2130969974, 2130969975 };
  /**
   * Treat array contents as read-only: final fixes only the array reference, and each name refers
   * to one array object shared by every reader.
   */
  public static final int[]  styleable06 = { 2130968762, 2130968765 };
  public static final int[]  styleable07 = { 2130968763, 2130969391, 2130969955 };
  public static final int[]  styleable08 = { 2130968674, 2130968675 };
  /**
   * Its single value, 2130968674, is also the first entry of styleable08, so the two arrays
   * overlap at index 0.
   */
  public static final int[]  styleable09 = { 2130968674 };
  public static final int[]  styleable10 = { 2130969113, 2130969318 };
  public static final int[]  styleable11 = { 16843017, 16843264, 2130969033 };
  public static final int[]  styleable12 = { 16843296, 2130969971, 2130969972 };
  /**
   * 21 entries. It includes 2130968860, the one value left out of the run 2130968855 to 2130968865
   * in styleable25.
   */
  public static final int[]  styleable13 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968860, 2130968935, 2130969059, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969935, 2130969956, 2130969959, 2130970004, 2130970005 };
  public static final int[]  styleable14 = { 2130968728, 2130969954, 2130969975 };
  public static final int[]  styleable15 = { 16843277, 2130968884, 2130968885, 2130968886, 2130968887, 2130969453, 2130969925, 2130970310, 2130970311, 2130970312 };
  /**
   * Opens with the four values 16843191 to 16843194, which fill indexes 1 to 4 of styleable13, so
   * the same value sits at index 0 here but at index 1 there.
   */
  public static final int[]  styleable16 = { 16843191, 16843192, 16843193, 16843194, 2130969094, 2130969106, 2130969107, 2130969114, 2130969115, 2130969119 };
  public static final int[]  styleable17 = { 2130968715, 2130968725, 2130970233 };
  /**
   * Equals styleable17 without its middle entry 2130968725, so 2130970233 is at index 2 there but
   * at index 1 here. An index is meaningful only for the array it was taken from.
   */
  public static final int[]  styleable18 = { 2130968715, 2130970233 };
  /**
   * Both entries appear in other arrays at other positions: 2130969956 is index 0 here, index 20
   * in styleable03 and index 37 in styleable04.
   */
  public static final int[]  styleable19 = { 2130969956, 2130969959 };
  public static final int[]  styleable20 = { 16843958, 16844159, 2130969317 };
  /**
   * styleable20 and styleable21 differ only in their first entry; 16844159 and 2130969317 sit at
   * indexes 1 and 2 in both.
   */
  public static final int[]  styleable21 = { 16842804, 16844159, 2130969317 };
  public static final int[]  styleable22 = { 2130969338, 2130969340, 2130969447, 2130970016, 2130970185 };
  public static final int[]  styleable23 = { 2130969391 };
  public static final int[]  styleable24 = { 2130968681 };
  /**
   * Ten entries covering 2130968855 to 2130968865 with 2130968860 left out, so index 5 holds
   * 2130968861, not the first value plus 5.
   */
  public static final int[]  styleable25 = { 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865 };
  public static final int[]  styleable26 = { 16843039, 2130968626, 2130968638, 2130968659, 2130968662, 2130968663, 2130968935, 2130969401 };
  /**
   * 26 entries: 2130970046 to 2130970067, without gaps, fill indexes 0 to 21, then 2130970069,
   * 2130970071, 2130970072 and 2130970073 fill indexes 22 to 25.
   */
  public static final int[]  styleable27 = { 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970069, 2130970071, 2130970072, 2130970073 };
  /**
   * 16 entries: the first 12 run from 16842901 to 16844165 and the last 4 from 2130969021 upward.
   */
  public static final int[]  styleable28 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969021, 2130969030, 2130970102, 2130970151 };
  public static final int[]  styleable29 = { 2130970146 };
  /**
   * The longest array, with 67 entries and indexes 0 to 66. It is the only one wide enough for
   * every int field value, since the fields reach 66 in attr228.
   */
  public static final int[]  styleable30 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968958, 2130969042, 2130969043, 2130969044, 2130969045, 2130969050, 2130969051, 2130969052, 2130969053, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969489, 2130969490, 2130969491, 2130969497, 2130969498, 2130969499, 2130969956, 2130969959, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130970037, 2130970038, 2130970039 };
  /**
   * Its first entry, 16842804, also opens styleable04 and styleable21.
   */
  public static final int[]  styleable31 = { 16842804, 2130968946, 2130968947 };
}
