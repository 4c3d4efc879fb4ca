/*
 * Holds one update description read from a string map. String fields default to empty and the
 * numeric fields are parsed from text. UpdateManager builds an instance and checks flag; getters
 * and setters expose each field.
 */
package com.brilavan.core.common.update;

import java.util.HashMap;

public class UpdateInfo {

    private String version; //版本号
    private String downUrl; //下载地址
    private String tips;    //更新提示
    private String flag;    //是否更新,空值不更新
    private int notifyIcon; //通知栏图标
    private String title;   //更新标题
    private int clickType;  //1.安装 2.启动webview 3.拉起app 4其他
    private int notifyType;
    
    public UpdateInfo(){
    	
    }

    /**
     * A null map leaves every field at its Java default, so strings are null and numbers are 0.
     * With a map, a missing key gives the default. A value that is not an integer, such as "" or
     * "abc", makes Integer.parseInt throw NumberFormatException.
     */
    public UpdateInfo(HashMap<String,String> updateinfo){
        if (updateinfo!=null){
            version = getString(updateinfo,"version","");
            downUrl = getString(updateinfo,"downUrl","");
            tips = getString(updateinfo,"tips","");
            flag = getString(updateinfo,"flag","");
            notifyIcon = Integer.parseInt(getString(updateinfo,"notifyIcon","0"));
            title = getString(updateinfo,"title","");
            clickType = Integer.parseInt(getString(updateinfo,"clickType","0"));
            notifyType = Integer.parseInt(getString(updateinfo,"notifyType","0"));
        }
    }

    /**
     * Uses containsKey rather than a null check on get, so a key present with a null value returns
     * null instead of the default.
     */
    private String getString(HashMap<String,String> maps, String name, String defvalue){
        if (maps.containsKey(name)){
            return maps.get(name);
        }
        return defvalue;
    }

    public int getClickType() {
		return clickType;
	}
    
    public String getDownUrl() {
        return downUrl;
    }

    public String getFlag() {
        return flag;
    }

    public int getNotifyIcon() {
        return notifyIcon;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public void setClickType(int clickType) {
		this.clickType = clickType;
	}

    public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

    public void setFlag(String flag) {
		this.flag = flag;
	}

    public void setNotifyIcon(int notifyIcon) {
		this.notifyIcon = notifyIcon;
	}

    public void setNotifyType(int notifyType) {
		this.notifyType = notifyType;
	}

    public void setTips(String tips) {
		this.tips = tips;
	}

    public void setTitle(String title) {
		this.title = title;
	}

    public void setVersion(String version) {
		this.version = version;
	}
}
