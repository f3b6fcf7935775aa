package cn.sylarel.xinangou.lib.base.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer: code 0 with data on success, else a code and the server's message.
 */
public class HttpResult<T> {
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "data")
    private T data;

    /**
     * Gson leaves code at 0 when the key is missing, so such an answer counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
