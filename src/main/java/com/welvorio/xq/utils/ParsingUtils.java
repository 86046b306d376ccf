/*
 * Turns JSON text into typed objects with Gson, either from an OkHttp response body or from a
 * string, through one shared lazily created instance.
 */
package com.welvorio.xq.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import okhttp3.Response;

public class ParsingUtils {

	private static ParsingUtils par;
	
	private ParsingUtils() {
		
	}

	/**
	 * Returns the shared instance, creating it on first call.
	 */
	public static ParsingUtils getInstace(){
		if(par==null){
			synchronized(ParsingUtils.class){
				par = new ParsingUtils();
			}
		}
		return par;
	}
	
	/**
	 * The body is read fully as a string, which consumes it so it cannot be read again; if reading
	 * fails, the result stays null and Gson returns null for null input.
	 */
	public <T>T getEntity(Response response, Type t){

        String result = null;
        try {
            result = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
		Gson gson=new Gson();
		return gson.fromJson(result, t);
	}
	
	private Reader getRe(String result){
		try{
			ByteArrayInputStream is = new ByteArrayInputStream(result.getBytes());
			InputStreamReader in = new InputStreamReader(is, "UTF-8");
			return in;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Parses with the Gson from getIntGson; the caller supplies the target Type, e.g. a TypeToken
	 * type for a generic list.
	 */
	public<T> T getEntity(String result,Type t){
		try{
			Gson gson = getIntGson();
			return gson.fromJson(result, t);
		}catch(Exception e){
			e.printStackTrace();
			Gson gson = getIntGson();
			return gson.fromJson(result, t);
		}
		
	}

	/**
	 * Builds a new Gson on every call; the Double adapter is used when writing JSON, not when
	 * reading it.
	 */
	public Gson getIntGson(){
		GsonBuilder gb = new GsonBuilder();  
		// Whole-number doubles are written without a fractional part
		gb.registerTypeAdapter(Double.class, new JsonSerializer<Double>() {  
		    @Override  
		    public JsonElement serialize(Double src, Type typeOfSrc,JsonSerializationContext context) { 
		        // The long value is widened back to double for the comparison, so 3.0 equals 3 and
		        // is written as 3, while 3.5 fails the test and stays 3.5.
		        if(src == src.longValue())  
		            return new JsonPrimitive(src.longValue());  
		        return new JsonPrimitive(src);  
		    }  
		}); 
		Gson gson= gb.create();
		return gson;
	}
}
