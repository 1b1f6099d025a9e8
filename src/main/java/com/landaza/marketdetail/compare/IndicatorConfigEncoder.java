/*
 * Collects the saved settings of six chart indicator types and copies each into a model whose name
 * is URL-encoded as UTF-8. It then serializes the type-to-list map through the shared store into
 * one string. Callers must handle the UnsupportedEncodingException declared by the encoder.
 */
package com.landaza.marketdetail.compare;

import com.data.datacentral.AgentStore;

import app.kline3.KLineIndicators;
import app.kline2.KLineSetModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class IndicatorConfigEncoder {

    public static String encodeIndicatorConfig() throws UnsupportedEncodingException {
        // A HashMap keeps no insertion order, so the map does not follow the order of the type
        // list below.
        final HashMap<String, ArrayList<MarketAnalysisKLineSetModel>> indicatorMap = new HashMap<>();
        for (String type : Arrays.asList("MA", "EMA", "BOLL", "MACD", "RSI", "KDJ")) {
            final Iterable<KLineSetModel> models = KLineIndicators.INSTANCE.loadIndicators(type);
            final ArrayList<MarketAnalysisKLineSetModel> encodedModels = new ArrayList<>();
            for (KLineSetModel m : models) {
                // Only the name is encoded; number, width, colour and check flag are copied
                // unchanged.
                encodedModels.add(new MarketAnalysisKLineSetModel(
                        URLEncoder.encode(m.getIndicatorName(), "UTF-8"),
                        m.getIndicatorNum(),
                        m.getLineWidth(),
                        m.getLineColor(),
                        m.isCheck()
                ));
            }
            indicatorMap.put(type, encodedModels);
        }
        return AgentStore.getInstance().serialize(indicatorMap);
    }

}
