package com.landaza.dex.walletconnect.v2.dapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TransactionJsonBuilderTest {
    @Test
    public void sendTransactionParamsCarryGasAndNonceOnlyWhenGiven() {
        // as the deposit action builds it: hex gas, no nonce
        assertEquals("[{\"from\":\"0xa\",\"to\":\"0xc\",\"data\":\"0xd\",\"value\":\"0x0\",\"gas\":\"0x5208\"}]",
                TransactionJsonBuilder.buildTransactionJson("0xa", "0xc", "0xd", "0x0", "0x5208", ""));
        // as the withdraw approval builds it: no gas, no value
        assertEquals("[{\"from\":\"0xa\",\"to\":\"0xc\",\"data\":\"0xd\",\"value\":\"\"}]",
                TransactionJsonBuilder.buildTransactionJson("0xa", "0xc", "0xd", "", "", ""));
        assertEquals("[{\"from\":\"0xa\",\"to\":\"0xc\",\"data\":\"0xd\",\"value\":\"0x1\",\"nonce\":\"5\"}]",
                TransactionJsonBuilder.buildTransactionJson("0xa", "0xc", "0xd", "0x1", "21000", "5"));
    }
}
