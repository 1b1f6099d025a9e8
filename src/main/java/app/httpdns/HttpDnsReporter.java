/*
 * Forwards HttpDns events to one process-wide listener held in a static field; the shared instance
 * carries no state, so every caller reaches the same listener.
 */
package app.httpdns;

import com.landaza.launcher.startup.init.net.SmartHostResolver.HttpDnsEventListener;

import java.util.Map;

public final class HttpDnsReporter {
   /**
    * Assigned from outside; while it is null, reports reach no listener.
    */
   public static HttpDnsEventListener listener;
   public static final HttpDnsReporter instance = new HttpDnsReporter();

   public final void report(String eventType, Map<String, String> eventData) {
      // The field is read once into a local, so a reassignment between the null check and the call
      // cannot cause a null call.
      HttpDnsEventListener current = listener;
      if (current != null) {
         current.onEvent(eventType, eventData);
      }

      if (Boolean.FALSE.equals(true)) {
         String message = "HttpDns ----- event: " + eventType + ", message: " + eventData;
         System.out.println(message);
      }
   }
}
