/*
 * Picks display strings from string-array resources: a greeting chosen by time of day, a random
 * adjective, and a role suffix for a terminal type.
 */
package com.welvorio.xq.utils;

import com.welvorio.xq.base.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MarkedWordsUtils {

    public static String CheckWithLanguage(){
        // Minutes since midnight, e.g. 10:30 gives 630, which is at least 540 and below 660, so
        // index 2 is returned.
        int time=DateUtils.getHour(new Date())*60+DateUtils.getMinute(new Date());
        List<String> s = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.marked_words));
        if(time<5*60){
            return s.get(0);
        }else if(time<9*60){
            return s.get(1);
        }else if(time<11*60){
            return s.get(2);
        }else if(time<14*60){
            return s.get(3);
        }else if(time<18*60){
            return s.get(4);
        }else if(time<22*60){
            return s.get(5);
        }else if(time<19*60){
            return s.get(6);
        }else {
            return s.get(0);
        }

    }

    public static String praise(){

        List<String> s = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.marked_adjective));

        // The index is drawn uniformly from 0 to size minus one; an empty array would make get(0)
        // throw.
        return s.get((int) (Math.random() *s.size()));
    }


    /**
     * Returns the label with a leading space for types 1, 2 and 3, and an empty string for any
     * other type.
     */
    public static String identity(int terminal_type){

        String author="";
        switch (terminal_type){
            case 1:
                author=" (家长)";
                break;
            case 2:
                author=" (老师)";
                break;
            case 3:
                author=" (园长)";
                break;
        }
        return author;
    }
}
