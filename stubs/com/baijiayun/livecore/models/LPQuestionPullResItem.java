// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): a question with its answers (item 0 is the question).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPQuestionPullResItem {
    public List<LPQuestionPullListItem> itemList = new ArrayList<>();

    public List<LPQuestionPullListItem> getItemList() {
        return itemList;
    }
}
