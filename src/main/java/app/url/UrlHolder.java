/*
 * Holds a URL string with a name, a mode that starts at 1, and a headers map that starts null.
 */
package app.url;

import java.net.URL;
import java.util.HashMap;

public final class UrlHolder {
    public String   name;
    public String   urlText;
    public int      mode;
    public HashMap  headers;

    public UrlHolder(String text) {
        mode = 1;
        urlText = text;
        headers = null;
        return;
    }
    
    public final URL parseUrl() {
        URL url = null;
        try {
            // A malformed or null string makes this method return null rather than throw.
            url = new URL(urlText);
        }
        catch(Exception e){
        }

        return url;
    }

    public final void setName(String text){
        // A null name is ignored and the previous name is kept.
        if (text != null){
            byte[] bytes = text.getBytes();
            name = text;
        }
        return;
    }
}
