/*
 * Web3j TypeReference that decodes a contract call result as an ABI Bool.
 */
package com.landaza.dexasset.deposit.viewmodel;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Bool;

public final class SuccessFlagTypeReference extends TypeReference<Bool> {
    public SuccessFlagTypeReference() {
    }
}
