/*
 * Holds the integer attendance status codes as constants. It also serves as a plain bean whose
 * getters and setters store start and end types, an end string, a name and export start and end
 * strings, with no checks on any value.
 */
package com.welvorio.xq.clock.ui.myclock.constant;

public class AttendanceConstant {
    /**
     * Codes 0 to 8 classify a day's result, 9 and 10 split leave into personal and sick, 11 and 12
     * split a missing punch into on-duty and off-duty, and 13 marks a make-up punch.
     */
    public static final int ATTENDANCETYPE_NORMAL=0;//正常
    public static final int ATTENDANCETYPE_LATE=1;//迟到
    public static final int ATTENDANCETYPE_LEAVEEARLY=2;//早退
    public static final int ATTENDANCETYPE_NOCARD=3;//缺卡
    public static final int ATTENDANCETYPE_ABSENT=4;//旷班
    public static final int ATTENDANCETYPE_WEIPAIBAN=5;//未排班
    public static final int ATTENDANCETYPE_LEAVE=6;//请假
    public static final int ATTENDANCETYPE_UNSET=7;//不设置全勤
    public static final int ATTENDANCETYPE_LATE_LEAVEEARLY=8;//迟到早退

    public static final int ATTENDANCETYPE_LEAVE_MATTER=9;//事假
    public static final int ATTENDANCETYPE_LEAVE_SICK=10;//病假

    public static final int ATTENDANCETYPE_ON_DUTY_NOCARD=11;//上班缺卡
    public static final int ATTENDANCETYPE_OFF_DUTY_NOCARD=12;//下班缺卡
    public static final int ATTENDANCETYPE_PUNCH_CLOCKS=13;//补签卡



    /**
     * Nothing here ties these fields to the codes above; any int is accepted.
     */
    private int startType;
    private int endType;
    private String endStr;
    private String name;
    private String exportStartStr;
    private String exportEndStr;



    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public int getEndType() {
        return endType;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public String getEndStr() {
        return endStr;
    }

    public void setEndStr(String endStr) {
        this.endStr = endStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExportStartStr() {
        return exportStartStr;
    }

    public void setExportStartStr(String exportStartStr) {
        this.exportStartStr = exportStartStr;
    }

    public String getExportEndStr() {
        return exportEndStr;
    }

    public void setExportEndStr(String exportEndStr) {
        this.exportEndStr = exportEndStr;
    }
}
