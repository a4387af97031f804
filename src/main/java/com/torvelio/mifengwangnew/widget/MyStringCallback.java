/*
 * Base callback for okhttputils string requests that turns the request lifecycle into four
 * abstract hooks. The hooks are a loading tip before the request, an end notice after it, and one
 * success or one error per outcome. A response counts as successful only when its status code,
 * read through BaseBean, is "000"; the "data" field is then passed on as raw text. Non-success
 * statuses and network exceptions are turned into user-facing messages for _onError.
 */
package com.torvelio.mifengwangnew.widget;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.yang.base.bean.BaseBean;
import com.yang.base.rx.HttpException;
import com.yang.base.rx.ServerException;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.request.JsonUtil;
import com.yang.base.utils.request.NetWorkUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCallback extends StringCallback {

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The tip is the app's loading string resource, resolved through the application context.
        _onBefore(MyApp.getAppContext().getString(R.string.loading));
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        _onAfter();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtil.e("MyStringCallback", "onResponse()");
        LogUtil.e("========", "=====================================================================");
        LogUtil.e("========", response);
        LogUtil.e("========", "=====================================================================");
        // The whole response is logged first. The envelope is parsed twice: once into BaseBean for
        // the status, and again as a JSONObject for the data.
        BaseBean baseBean = JsonUtil.getObject(response, BaseBean.class);//处理消息头
        if ("000".equals(baseBean.getStatus().getCode())) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString returns the value as text, so an object or array arrives as its JSON
                // string and a missing field as an empty string.
                String dataJson = jsonObject.optString("data");
                _onSuccess(dataJson);
            } catch (JSONException e) {
                _onError("数据解析错误");
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // On a non-success status, _onError fires with data.ERROR_Param_Format when it is
                // non-empty, and with a generic service error message otherwise.
                String error = "";
                if (StringUtil.isJSONObjectNotEmpty(jsonObject)) {
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
                        error = dataObject.optString("ERROR_Param_Format");
                    }
                }
                _onError(StringUtil.isNotEmpty(error) ? error
                        : MyApp.getAppContext().getString(R.string.service_error));
            } catch (JSONException e) {
                _onError("数据解析错误");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.e("MyStringCallback", "onError()" + e.getMessage());
        // Connectivity is checked first, so while offline every exception, including timeouts,
        // reports the no-network message.
        if (!NetWorkUtil.isNetConnected(MyApp.getAppContext()))
            _onError(MyApp.getAppContext().getString(R.string.no_net));
        else if (e instanceof SocketTimeoutException || e instanceof ConnectException)
            _onError("请求超时,请稍后再试");
        else if (e instanceof ServerException)
            _onError(MyApp.getAppContext().getString(R.string.service_error));
        else if (e instanceof HttpException)
            _onError("服务器异常,请稍后再试");
        else
            _onError(MyApp.getAppContext().getString(R.string.net_error));
    }

    protected abstract void _onBefore(String tip);//请求之前

    protected abstract void _onAfter();//请求结束

    protected abstract void _onSuccess(String response);//接口返回数据后的解析

    protected abstract void _onError(String error);//解析返回数据和网络访问失败
}
