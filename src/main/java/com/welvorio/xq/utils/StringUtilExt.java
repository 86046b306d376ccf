/*
 * Collects static string helpers: byte-limited truncation, charset reinterpretation, small HTML
 * fragment builders built from fixed tag strings, address-to-link rewriting, blank and whitespace
 * checks, hex conversion and dotted version comparison. h5Content and h5Contentdiv chain several
 * of these. They percent-decode the text, pass it through repelUrl to escape it and turn addresses
 * into anchors, then pass it through wipeBr to turn newlines into <br /> tags. The other builders
 * only place their argument between a fixed prefix and suffix, so any escaping or quoting of the
 * argument is up to the caller.
 */
package com.welvorio.xq.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.StringUtils;

public class StringUtilExt {
    /**
     * 按字节数截取字符串，不截断单个字符
     * @param str      文本内容
     * @param size     要获取的字节数
     * @param encoding 源字符串的字符编码
     * @return         截取后的字符串
     * @throws Exception
     */
    public static String getSubString(String str, int size, String encoding) throws Exception{
        if(encoding == null||encoding.equals("")){
            throw new IllegalArgumentException("字符编码不能为空");
        }
        if(str == null){
            throw new IllegalArgumentException("字符串内容不能为空");
        }

        if(size < 0){
            throw new IllegalArgumentException("获取的字节数不能小于0");
        }

        // The cap is measured in encoding, the same charset the loop below counts bytes in.
        if(str.getBytes(encoding).length < size){
            size = str.getBytes(encoding).length;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        int count = 0, i = 0;
        // Walks whole code points, since Character.charCount keeps a surrogate pair together, and
        // adds each one's encoded size; a character is written only if the running total still
        // fits. With "a中b" in UTF-8 and size 3, 'a' brings count to 1 and '中' brings it to 4,
        // which exceeds 3, so '中' is skipped and the loop ends, giving "a".
        while(count < size){
            int n = Character.charCount(str.codePointAt(i));
            count += str.substring(i, i + n).getBytes(encoding).length;
            if(count <= size) {
                bos.write(str.substring(i, i + n).getBytes(encoding));
            }
            i += n;
        }

        String subStr = new String(bos.toByteArray(),encoding);
        bos.close();
        return subStr;
    }

    public static String convertStrCharset(String str, String origCharset, String targCharset)
            throws UnsupportedEncodingException {
        // Returns "" for empty input. Otherwise it encodes the text in origCharset and decodes the
        // same bytes as targCharset, which changes the text wherever the two charsets map those
        // bytes differently.
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        return new String(str.getBytes(origCharset), targCharset);
    }

    private static String overflowLeft = "<span style=\\\"overflow: hidden\\\">";
    private static String overflowRight = "</span>";

    private static String contentLeft = "<p style=\"font-size:14px;color: #333;margin:0;padding:0;\">";
    private static String contentRight = "</p >";
    private static String contentImgLeft = "  <img src=";
    private static String contentImgRight = " style=\\\"border-radius: 5px;\\\">";

    private static String standardRight = "</p >";
    private static String imgListLeft = "<div class= \"contentImg\"> ";
    private static String imgListRight = " <div style=\\\"clear: both;\\\"></div>";

    private static String imgLeft = "<img style=\"width:100vw; margin:0;padding:0;display:block;\" src=";
    private static String imgRight = " >";

    private static String subTitleLeft = "<h2 style=\"text-align: left;font-size: 16px; color:#333;margin: 15px 0 15px 0;padding:0;\">";
    private static String subTitleRight = "</h2>";

    private static String outerLeft = "<div style=\"margin:0;padding:0;\">";
    private static String outerRight = "</div>";

    /**
     * url is placed right after src= with no quotes or escaping added, so the caller supplies any
     * quoting the value needs.
     */
    public static String h5Img(String url) {
        StringBuffer h5Str = new StringBuffer();

        h5Str.append(overflowLeft);
        h5Str.append(contentImgLeft);

        h5Str.append(url);

        h5Str.append(contentImgRight);
        h5Str.append(overflowRight);

        return h5Str.toString();
    }

    public static String h5NewImg(String url) {
        StringBuffer h5Str = new StringBuffer();

        h5Str.append(imgLeft);

        h5Str.append(url);

        h5Str.append(imgRight);

        return h5Str.toString();
    }

    /**
     * Items are joined exactly as given, with no separator or escaping; an empty list leaves just
     * the fixed prefix and suffix.
     */
    public static String h5ImgList(List<String> urlList) {
        StringBuffer h5Str = new StringBuffer();
        h5Str.append(imgListLeft);
        for (int i = 0; i < urlList.size(); i++) {
            h5Str.append(urlList.get(i));
        }
        h5Str.append(imgListRight);
        return h5Str.toString();
    }

    public static String h5SubTitle(String url) {
        StringBuffer h5Str = new StringBuffer();

        h5Str.append(subTitleLeft);

        h5Str.append(url);

        h5Str.append(subTitleRight);

        return h5Str.toString();
    }

    public static String h5OuterSphere(String html) {
        StringBuffer h5Str = new StringBuffer();

        h5Str.append(outerLeft);
        h5Str.append(html);
        h5Str.append(outerRight);

        return h5Str.toString();
    }


    public static String h5Content(String html) {
        try {
            // Because every % is doubled first, decoding only undoes that doubling and turns each
            // + into a space: "50%+off" becomes "50%25+off" and then "50% off". Without the
            // doubling, a stray % would make decode throw IllegalArgumentException.
            html = html.replaceAll("%","%25");
            html = URLDecoder.decode(html,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // repelUrl must run before wipeBr, because it HTML-escapes the text and would otherwise
        // turn the inserted <br /> tags into visible text.
        html = wipeBr(repelUrl(html));
        StringBuffer h5Str = new StringBuffer();

        h5Str.append(contentLeft);
        h5Str.append(html);
        h5Str.append(contentRight);



        return h5Str.toString();
    }

    /**
     * Runs the same decoding and link pipeline as h5Content but returns the result without the
     * paragraph wrapper.
     */
    public static String h5Contentdiv(String html) {
        try {
            html = html.replaceAll("%","%25");
            html = URLDecoder.decode(html,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        html = wipeBr(repelUrl(html));
        StringBuffer h5Str = new StringBuffer();

        h5Str.append(html);

        return h5Str.toString();
    }

    public static String reUrl(String str) {
        String text = "";
        //先把以jpg结尾的网址替换为图片标签
        text = TextUtils.htmlEncode(str).replaceAll("(?is)(http://[/\\.\\w]+\\.jpg)", "<img src='$1'/>");
        //然后把其余网址替换为链接
        text = text.replaceAll("(?is)(?<!')(http://[/\\.\\w]+)", "<a href='$1'>$1</a>");
        return  text;
    }

    public static String repelUrl(String ex){
        String []regex={"((http[s]{0,1})://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)"};

        for (String s : regex) {
            Pattern pattern=Pattern.compile(s);
            Matcher matcher=pattern.matcher(ex);
            int i = 0;
            StringBuilder builder=new StringBuilder();
            while(matcher.find()){
                String url=matcher.group();
                int index=matcher.start();
                builder.append(TextUtils.htmlEncode(ex.substring(i, index)));
                builder.append("<a style='word-break:break-all!important;' href='"+TextUtils.htmlEncode(url)+"' target='_blank'>网页链接</a>");
                i=index+url.length();
            }
            // Appends whatever follows the last match; when there is no match at all, this escapes
            // the whole input.
            if(ex.length()>i){
                builder.append(TextUtils.htmlEncode(ex.substring(i)));
            }
            ex=builder.toString();
        }

        return ex;
    }

    public static String regexURL(String desString){
        String rex = "((http|ftp|https)://)?(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        Pattern p = Pattern.compile(rex);
        Matcher m = p.matcher(desString);
        while (m.find()) {
            String typeString="PNG,JPG,GIF,JPEG,BMP";//图片类型，不做处理

            String imageTypeStr = m.group().substring(m.group().lastIndexOf(".") + 1).toUpperCase();
            if (!typeString.contains(imageTypeStr)) {
                if (m.group() != null && !m.group().startsWith("http")) {
                    desString = desString.replace(m.group(), "" + m.group() + "");
                } else
                    desString = desString.replace(m.group(), "" + m.group() + "");
            }
        }
        return desString;
    }



    /** * 去掉char数组末尾的空白字符，返回字符串  * @param value  * @return  */
    public static String trimEnd(char[] value){
        int len = value.length;
        // Every char at or below ' ' (U+0020) counts as blank, so tabs, newlines and other control
        // characters are trimmed as well.
        while (0 < len && value[len - 1] <= ' ') {
            len--;
        }
        return len < value.length ? new String(value).substring(0, len) : new String(value);
    }

    /**
     * 清除所有的空格
     *
     * @param content
     * @return
     */
    public static String wipe(String content) {
        // Only U+0020 is removed; tabs, newlines and full-width spaces are kept.
        return content.replace(" ", "");
    }

    public static String rtrim(String s) {
        if (s == null)
            return null;
        return s.replaceAll("\\s+$", "");
    }

    public static boolean notBlank(String str) {
        // String.trim() drops chars at or below U+0020, so a string of spaces and tabs counts as
        // blank, while a full-width space does not.
        return (str != null && !"".equals(str) && !"".equals(str.trim()));
    }

    public static boolean notBlank(Object strobj) {
        return (strobj != null && !"".equals(strobj.toString()) && !"".equals(strobj.toString().trim()));
    }

    public static boolean isBlank(String str) {
        return !notBlank(str);
    }

    public static boolean isBlank(Object strobj) {
        return !notBlank(strobj);
    }

    /**
     * 添加千位分隔符
     *
     * @param s
     * @return
     */
    public static String addComma(String s) {
        // The pattern groups digits by thousands and keeps no decimals, so DecimalFormat rounds
        // half-even: "1234567.89" gives "1,234,568". Input that Double.parseDouble cannot read
        // throws NumberFormatException.
        DecimalFormat format = new DecimalFormat(",###");
        return format.format(Double.parseDouble(s));
    }

    public static String wipeBr(String content) {
        return content.replace("\n", "<br />");
    }
    public static String brReplace_n(String content) {
        return content.replace("<br />","\n" );
    }

    public static String append(String str1, String str2) {
        if (TextUtils.isEmpty(str1)) {
            return str2;
        }
        // When str1 has text, newlines from both inputs are stripped; when str1 is null or empty,
        // str2 is returned with its newlines kept.
        return new StringBuffer(str1).append(str2).toString().replace("\n","");
    }

    /** * 将byte转换为一个表示16进制数的字符串， * 即不是ascii码意义上的字符串， * 如：byte [] {8,18}转换为：0812 * @param bytes * @return 转换后的字符串 */
    public static String byte2hex(final byte[] bytes) {
        String tmp = null;
        String result = "";
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF turns a negative byte into 0-255 before conversion, and
            // single-digit results get a leading 0: {-1, 10} gives "FF0A".
            tmp = (Integer.toHexString(bytes[n] & 0XFF));
            if (tmp.length() == 1) {
                result +="0" + tmp;
            } else {
                result += tmp;
            }
        }
        return result.toUpperCase();
    }

    /**
     * 此方法描述的是：16进制字符串到字节数组
     * @param values
     * @return byte[]
     */
    public static byte[] hex2byte(final byte[] values) {
        if (values.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        byte[] ret = new byte[values.length / 2];
        for (int n = 0; n < values.length; n += 2) {
            // values holds hex text as bytes. Each pair is parsed in base 16 and cast to byte, so
            // "FF" yields -1, and a non-hex pair throws NumberFormatException.
            String item = new String(values, n, 2);
            ret[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return ret;
    }



    /**
     * 收集html中所有匹配正则的片段，每段后接换行
     * @param textsize 正则表达式
     * @param html     要匹配的文本
     * @return
     */
    private String filterSpecialStr(String textsize,String html){
        StringBuffer sb=new StringBuffer();
        Pattern p = Pattern.compile(textsize);
        Matcher m = p.matcher(html);
        while (m.find()) {
            sb.append(m.group()+"\r\n");
        }
        return sb.toString();
    }

    public static int compareAppVersion(String appVersionBefore, String appVersionAfter) {
        String[] beforeArray = appVersionBefore.split("[.]");
        String[] afterArray = appVersionAfter.split("[.]");
        int beforeLen = beforeArray.length;
        int afterLen = afterArray.length;
        int minLen = beforeLen > afterLen ? afterLen : beforeLen;
        // 只比较两边都有的前几位版本号
        for (int i = 0; i < minLen; i++) {
            // Each part must be a plain integer, or parseInt throws NumberFormatException.
            // Comparing "1.2" with "1.2.0" returns -1, because the version with more parts counts
            // as larger even when its extra part is 0.
            int beforeVal = Integer.parseInt(beforeArray[i]);
            int afterVal = Integer.parseInt(afterArray[i]);
            if (beforeVal > afterVal) {
                return 1;
            } else if (beforeVal < afterVal) {
                return -1;
            }
        }
        // 前面的数字都相同，位数多的版本更大
        if (beforeLen == afterLen) {
            return 0;
        } else {
            return beforeLen > afterLen ? 1 : -1;
        }
    }

}
