// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker): loads the
// address JSON text, parses it with the parser and hands the provinces to the receiver.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
