/*
 * Wraps the outcome of one Retrofit call in final fields. A thrown error leaves code and body
 * null, while a response keeps its HTTP code plus either the body or a message read from the error
 * body.
 */
package com.selrovio.mobileapp.network;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The result of a server call: the body, or the error message; and the HTTP code if there was a response
 */
public class ApiResponse<T> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Nullable
    public final Integer code;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;

    ApiResponse(Throwable error) {
        code = null;
        body = null;
        errorMessage = error.getMessage();
    }

    ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            body = null;
            errorMessage = readErrorMessage(response);
        }
    }

    /**
     * Success is judged by the body alone, so a 2xx response with no body reports false.
     */
    public boolean isSuccessful() {
        return body != null;
    }

    private static String readErrorMessage(Response<?> response) {
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                // path gives a missing node rather than null, so a body without a textual message
                // field falls through to the HTTP status message; JSON parse failures end there
                // too through the caught IOException.
                JsonNode message = MAPPER.readTree(errorBody.string()).path("message");
                if (message.isTextual()) {
                    return message.asText();
                }
            }
        } catch (IOException ignored) {
        }
        return response.message();
    }
}
