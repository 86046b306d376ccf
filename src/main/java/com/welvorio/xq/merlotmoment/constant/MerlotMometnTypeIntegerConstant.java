/*
 * Holds three arrays of background image resource IDs; FAMILY_R_BG has two entries, while
 * TEACHER_R_BG and KING_R_BG have three, with the announcement image in the middle.
 */
package com.welvorio.xq.merlotmoment.constant;

import com.welvorio.xq.merlotmoment.R;

public class MerlotMometnTypeIntegerConstant {
   public final static int[] FAMILY_R_BG=new int[]{R.mipmap.information_merlot_moment,R.mipmap.information_baby_reviews};
   public final static int[] TEACHER_R_BG=new int[]{R.mipmap.information_merlot_moment,R.mipmap.information_announcement_notice,R.mipmap.information_baby_reviews};
   public final static int[] KING_R_BG=new int[]{R.mipmap.information_merlot_moment,R.mipmap.information_announcement_notice,R.mipmap.information_baby_reviews};
}
