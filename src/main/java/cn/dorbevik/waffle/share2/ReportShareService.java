package cn.dorbevik.waffle.share2;

import cn.dorbevik.waffle.annotation.SortOrderType;

/**
 * Report and share actions for an item; type is the item kind as an int constant.
 */
public interface ReportShareService {
    void report(String id, @SortOrderType int type, String content);
    void shareInfo(String id, @SortOrderType int type, int platform);
}
