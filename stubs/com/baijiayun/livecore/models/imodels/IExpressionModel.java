// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): an emoji of the room (name, key, picture).
package com.baijiayun.livecore.models.imodels;

public interface IExpressionModel {
    String getName();

    String getKey();

    String getUrl();
}
