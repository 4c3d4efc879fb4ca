/*
 * Holds an ad configuration parsed from XML text. loadXml fills four item lists, a game id list,
 * the enabled position names and extra string parameters, and the getters and isPositionEnabled
 * read that state afterwards. handleClick first reports the click through reportClick, which sends
 * the item's icon value together with the adClick extra parameter. It then routes on the item's
 * open value to one listener callback. Reporting does nothing until an XML with the needed extra
 * parameters has been loaded. Each change of XML text replaces the earlier content rather than
 * merging with it.
 */
package unnamed;

import android.util.Xml;

import com.belreza.proxy.AppNative;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 广告列表的Xml配置结构的解析
 *
 */
public class AdListConfig {
    
    /**
     * Null until loadXml meets an adlist tag; the video, tool and pop lists follow the same rule
     * for their own tags.
     */
    private ArrayList<AdItem2> itemList;// 广告列表
    /**
     * Created once and only cleared and refilled, so it is never null, and a caller holding the
     * reference sees later reloads; positionNames works the same way.
     */
    private ArrayList<String> gameList = new ArrayList<>();
    private ArrayList<AdItem2> videoList;// 视频列表
    private ArrayList<AdItem2> toolList;// 工具列表
    private ArrayList<AdItem2> popList;// 弹窗列表
    private ArrayList<String> positionNames = new ArrayList<>();// 广告位列表，如果在此列表则为开启，不在此列表则为关闭
    /**
     * Null until an extraparam tag is parsed, and getExtraParam returns null for every key until
     * then.
     */
    private HashMap<String, String> extraParams;
    /**
     * The last text passed to loadXml, used to skip reparsing identical input.
     */
    private String xmlContent;
    
    
    /**
     * 广告点击上报
     */
    public void reportClick(AdItem2 item) {
        // Nothing is reported unless both the adClick extra parameter and the item's icon are
        // non-null; the icon value is what is passed along with it.
        String url = item.getIcon();
    
        String uriString = getExtraParam("adClick");
        if (uriString != null && url != null) {
            AppNative.exposure(uriString, url);
        }
    }
    
    /**
     * 广告曝光上报
     */
    public void exposureShow(AdItem2 item) {
        // Follows the same rule as reportClick, keyed on adShow instead.
        String url = item.getIcon();
    
        String uriString = getExtraParam("adShow");
        if (uriString != null && url != null) {
            AppNative.exposure(uriString, url);
        }
    }
    
    public String getExtraParam(String key) {
        return extraParams == null ? null : extraParams.get(key);
    }
    
    public ArrayList<String> getGameList() {
        return gameList;
    }
    
    /**
     * Returns the live list, which is null when the loaded XML had no adlist tag.
     */
    public ArrayList<AdItem2> getItemList() {
        return itemList;
    }
    
    public ArrayList<AdItem2> getPopList() {
        return popList;
    }
    
    public ArrayList<AdItem2> getToolList() {
        return toolList;
    }
    
    public ArrayList<AdItem2> getVideoList() {
        return videoList;
    }
    
    /**
     * 根据广告数据中的字段处理点击事件
     */
    public void handleClick(AdItem2 item, AdItem2.AdClickListener clickListener) {
        String openby = item.getOpen();
    
        // 上报广告点击事件
        reportClick(item);
        // The click has already been reported at this point, so it is counted even when no
        // listener is given.
        if (clickListener == null) {
            return;
        }
        
        // Matching is case-sensitive; a null or unknown open value falls through every branch and
        // no callback runs.
        if ("url".equals(openby)) {
            clickListener.onOpenUrl(item.getLinkUrl(), item.getOpenParam());
        } else if ("miniProgram".equals(openby)) {
            clickListener.onOpenMiniProgram(item.getLinkUrl(), item.getOpenParam());
        } else if ("market".equals(openby)) {
            clickListener.onOpenMarket(item.getLinkUrl());
        } else if ("download".equals(openby)) {
            clickListener.onOpenDownload(item.getLinkUrl());
        } else if ("app".equals(openby)) {
            clickListener.onOpenApp(item.getOpenParam());
        } else if ("draw".equals(openby)) {
            clickListener.onOpenDraw(item.getLinkUrl());
        } else if ("marketplus".equals(openby)) {
            // Single quotes become double quotes, so {'id':'7'} reaches the listener as
            // {"id":"7"}.
            String openParam = item.getOpenParam() == null ? null : item.getOpenParam().replace("'", "\"");
            clickListener.openMarketPlus(item.getLinkUrl(), openParam);
        }
    }
    
    /**
     * 广告位的开启闲状态，true为开启，false为关闭
     */
    public boolean isPositionEnabled(String position) {
        // Matching ignores case, so "Home" matches a stored "home". A null position or an empty
        // list gives false.
        for (int i = 0; i < positionNames.size(); i++) {
            if (positionNames.get(i).equalsIgnoreCase(position)) {
                return true;
            }
        }
        return false;
    }
    
    public void loadXml(String newXmlContent) {
        
        // 配置没有变化则不新解析
        if (xmlContent != null && xmlContent.equals(newXmlContent)) {
            return;
        }
        // 置空配置列表
        itemList = null;
        videoList = null;
        toolList = null;
        popList = null;
        gameList.clear();
        positionNames.clear();
        ArrayList<AdItem2> curList = null;
        AdItem2 curItem = null;
        extraParams = null;
        
        boolean isExtraParam = false;
        
        
        XmlPullParser xmlPullParser = Xml.newPullParser();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(newXmlContent.getBytes());
        try {
            xmlPullParser.setInput(inputStream, "utf-8");
            
            int eventType = xmlPullParser.getEventType();
            // Start tags are classed by name in the order below. The list and ad checks come
            // before isExtraParam, so those tags nested in extraparam are still treated as lists
            // and ads. Any other child of extraparam, gamelist included, becomes an extra
            // parameter.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String curTagName = xmlPullParser.getName();
                    if ("adlist".equals(curTagName)) {// 广告列表
                        // Each list tag points curList at a fresh list, and curList is not reset
                        // at the list's end tag. An ad after </adlist> but before the next list
                        // tag therefore still lands in itemList, while ads before any list tag are
                        // dropped. A repeated list tag replaces the earlier list.
                        curList = new ArrayList<>();
                        itemList = curList;
                    } else if ("videolist".equals(curTagName)) {// 视频列表
                        curList = new ArrayList<>();
                        videoList = curList;
                    } else if ("toollist".equals(curTagName)) { // 工具列表
                        curList = new ArrayList<>();
                        toolList = curList;
                    } else if ("poplist".equals(curTagName)) { // 弹窗列表
                        curList = new ArrayList<>();
                        popList = curList;
                    } else if ("ad".equals(curTagName)) {
                        // Every attribute of the ad tag is copied by name into the map that
                        // AdItem2 is built from.
                        HashMap<String, String> attributes = new HashMap<>();
                        int attrCount = xmlPullParser.getAttributeCount();
                        for (int i = 0; i < attrCount; i++) {
                            String name = xmlPullParser.getAttributeName(i);
                            String value = xmlPullParser.getAttributeValue(i);
                            attributes.put(name, value);
                        }
                        curItem = new AdItem2(attributes);
                    } else if ("extraparam".equals(curTagName)) {
                        extraParams = new HashMap<>();
                        isExtraParam = true;
                    } else if (isExtraParam) {
                        // nextText reads the element's text and moves to its end tag, so
                        // <adClick>x</adClick> stores adClick=x. A repeated key keeps the last
                        // value.
                        String curValue = xmlPullParser.nextText();
                        extraParams.put(curTagName, curValue);
                    } else if ("gamelist".equals(curTagName)) {
                        String ids = xmlPullParser.nextText();
                        // Ids are appended to this config's entries. Empty text adds nothing, and
                        // "a,b," adds two ids because split drops trailing empty strings.
                        if (ids.length() > 0) {
                            String[] strs = ids.split(",");
                            if (strs.length > 0) {
                                Collections.addAll(gameList, strs);
                            }
                        }
                    } else if ("adposition".equals(curTagName)) {
                        // Only the name attribute is read. A tag without it adds nothing, and
                        // repeated names are kept as duplicates.
                        String value = xmlPullParser.getAttributeValue(null, "name");
                        if (value != null) {
                            if (positionNames != null) {
                                positionNames.add(value);
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    String tagName = xmlPullParser.getName();
                    if ("ad".equals(tagName)) {
                        if (curList != null) {
                            // The item is added at its end tag, after its attributes were read at
                            // the start tag.
                            curList.add(curItem);
                        }
                    } else if ("extraparam".equals(tagName)) {
                        isExtraParam = false;
                    }
                }
                eventType = xmlPullParser.next();
            }
            
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is recorded even after an error, so a later call with the same text returns early
        // without reparsing.
        xmlContent = newXmlContent;
    }
    
}
