/*
 * Stand-in for the Umeng Verify SDK's custom-layout registration (com.umeng.umverify.view
 * .UMAuthRegisterXmlConfig): the builder keeps the layout id and its view delegate.
 */
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    public int layoutId;
    public UMAbstractPnsViewDelegate delegate;

    public static class Builder {
        private final UMAuthRegisterXmlConfig config = new UMAuthRegisterXmlConfig();

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            config.layoutId = layoutId;
            config.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return config;
        }
    }
}
