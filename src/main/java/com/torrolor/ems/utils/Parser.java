/*
 * Decodes web-service replies that wrap JSON text in an XML string element. The stream is read
 * fully into text, the XML declaration and the wrapper tags are stripped, and Gson parses the rest
 * into a Respone whose data is itself JSON text. getResponse and getResult then parse that inner
 * text a second time into the type the caller passes. getResponse returns only the payload, while
 * getResult returns the whole decoded reply and leaves the success check to the caller.
 */
package com.torrolor.ems.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.entity.Respone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class Parser<T> {
    Gson gson = new Gson();
    Context context;

    public Parser() {
    }

    private String TAG = getClass().getSimpleName();
    public Parser(Context context){
        this.context = context;
    }
    public Respone<String> cleanResponse(InputStream inputStream)throws IOException {
        String response = readIt(inputStream);
        // Only these exact strings are removed, wherever they appear, and trim drops the
        // whitespace left between them, so what remains must be bare JSON.
        String cleanedRes = response.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "").replace("<string xmlns=\"http://tempuri.org/\">", "").replace("</string>", "").trim();
        Type type = new TypeToken<Respone<String>>(){}.getType();

        Respone<String> results = gson.fromJson(cleanedRes, type);
        return results;
    }
    /**
     * Unlike TorrolorParser, a false success flag yields null here, so callers must check before
     * use.
     */
    public T getResponse(InputStream inputStream, Type responseType)throws IOException {
        Respone<String> results =cleanResponse(inputStream);
        Log.d(TAG, responseType.toString() +" getResponse() class " + results.getData());

        // responseType must describe the whole wrapper, for example Respone<List<City>>, not just
        // T, because the inner text holds another Respone.
        Respone<T> response = gson.fromJson(results.getData(), responseType);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return null;
        }
    }

    public Respone<T> getResult(InputStream inputStream, Type responseType)throws IOException {
        Respone<String> results =cleanResponse(inputStream);
        Log.d(TAG, responseType.toString() +" getResponse() returned: " + "class " + results.getData());

        Respone<T> response = gson.fromJson(results.getData(), responseType);
        return response;
    }

    public String readIt(InputStream stream) throws IOException, UnsupportedEncodingException {
        ByteArrayOutputStream str=new ByteArrayOutputStream();
        int len=1;
        // read returns -1 at end of stream, which ends the loop; toString decodes the bytes with
        // the platform default charset.
        while (len>0){
            byte [] buffer=new byte[4096];
            len=stream.read(buffer);
            if (len>0)
                str.write(buffer,0,len);
        }
        return str.toString();

    }
}
