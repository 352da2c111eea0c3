// Stand-in for the BRTC SDK's engine factory (org.jaltavia.sdk.factory). The two engines are the
// app's session classes (BoomRTC on the Boom media client, BrtcEngine on TRTC); they are found by
// name and built with their static create(RtcConfig).
package org.jaltavia.sdk.factory;

public class BRTCFactory {

    public enum Engine { BRTC, TRTC }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object config, Engine engine) {
        String name = engine == Engine.TRTC ? "app.rtc.trtc.BrtcEngine" : "org.jaltavia.sdk.adapter.boomcore.BoomRTC";
        try {
            Class<?> type = Class.forName(name);
            for (java.lang.reflect.Method m : type.getMethods()) {
                if (m.getName().equals("create") && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(config)) {
                    return (T) m.invoke(null, config);
                }
            }
            throw new IllegalStateException("no create(config) on " + name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
