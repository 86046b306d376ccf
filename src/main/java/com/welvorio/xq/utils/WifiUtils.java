/*
 * Reads Wi-Fi details through the WifiManager and ConnectivityManager system services, fetching
 * each from the application context on every call. It covers the current BSSID and SSID, whether
 * Wi-Fi is both switched on and connected, and a text summary of scan results.
 */
package com.welvorio.xq.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class WifiUtils {
    /**
     * 获取wifiMac地址
     * @return
     */
    public static String getBssid(){
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getConnectionInfo() describes the current connection; when no network is joined, this
        // may not be a real access point address.
        return wifiManager.getConnectionInfo().getBSSID();
    }

    public static String getSsid(){
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Android wraps the SSID in double quotes when it decodes as UTF-8, so name comparisons
        // must allow for the quotes.
        return wifiManager.getConnectionInfo().getSSID();
    }

    /**
     * 如果wifi是打开，且是连接状态，返回true
     * @return
     */
    public static boolean isWifiEnabled(){
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 3 equals WifiManager.WIFI_STATE_ENABLED. Only in that state is the Wi-Fi NetworkInfo
        // checked, so a radio that is switched on but not joined to a network yields false.
        if (wifiManager.getWifiState() == 3){
            //wifi已打开时再看是否已连接
            ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifiInfo.isConnected();
        }else return false;
    }

    private static WifiInfo getWifiInfo() {
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo;
    }


    private static void obtainWifiInfo() {  //读取当前连接信息并汇总扫描到的wifi
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        //获得信号强度值
        int level = wifiInfo.getRssi();
        //获得连接的wifi传输速度
        int speed = wifiInfo.getLinkSpeed();
        //获得连接的是哪一个wifi（wifi名称）
        String wifiName = wifiInfo.getSSID();
        String wifiMac = wifiInfo.getBSSID();

        if (wifiManager.getWifiState() == 3) {  //wifi已打开时汇总扫描结果
            StringBuilder stringBuilder = new StringBuilder();
            // getScanResults() returns the most recent scan and does not start a new one; each
            // network adds its SSID, BSSID and signal level in dBm to the text.
            List<ScanResult> scanResults = wifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                stringBuilder.append("wifi网络ID：");
                stringBuilder.append(scanResult.SSID);
                stringBuilder.append("\nwifi MAC地址：");
                stringBuilder.append(scanResult.BSSID);
                stringBuilder.append("\nwifi信号强度：");
                stringBuilder.append(scanResult.level + "\n\n");
            }
        }
    }
}
