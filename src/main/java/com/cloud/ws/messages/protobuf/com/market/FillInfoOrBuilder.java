package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the FillInfo fields, shared by the message and its builder. Every field is a
 * string with three accessors: has reports presence, get returns the text, and the Bytes form
 * returns the same text as UTF-8. An unset field still returns its default from get, so check has
 * when unset and set-to-default must be told apart.
 */
public interface FillInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the firstName field is set.
   */
  boolean hasFirstName();
  /**
   * @return The firstName.
   */
  String getFirstName();
  /**
   * @return The bytes for firstName.
   */
  ByteString
      getFirstNameBytes();

  /**
   * @return Whether the middleName field is set.
   */
  boolean hasMiddleName();
  /**
   * @return The middleName.
   */
  String getMiddleName();
  /**
   * @return The bytes for middleName.
   */
  ByteString
      getMiddleNameBytes();

  /**
   * @return Whether the lastName field is set.
   */
  boolean hasLastName();
  /**
   * @return The lastName.
   */
  String getLastName();
  /**
   * @return The bytes for lastName.
   */
  ByteString
      getLastNameBytes();

  /**
   * @return Whether the dob field is set.
   */
  boolean hasDob();
  /**
   * @return The dob.
   */
  String getDob();
  /**
   * @return The bytes for dob.
   */
  ByteString
      getDobBytes();

  /**
   * @return Whether the idcardNumber field is set.
   */
  boolean hasIdcardNumber();
  /**
   * @return The idcardNumber.
   */
  String getIdcardNumber();
  /**
   * @return The bytes for idcardNumber.
   */
  ByteString
      getIdcardNumberBytes();

  /**
   * @return Whether the residenceCountry field is set.
   */
  boolean hasResidenceCountry();
  /**
   * @return The residenceCountry.
   */
  String getResidenceCountry();
  /**
   * @return The bytes for residenceCountry.
   */
  ByteString
      getResidenceCountryBytes();

  /**
   * @return Whether the address field is set.
   */
  boolean hasAddress();
  /**
   * @return The address.
   */
  String getAddress();
  /**
   * @return The bytes for address.
   */
  ByteString
      getAddressBytes();

  /**
   * @return Whether the city field is set.
   */
  boolean hasCity();
  /**
   * @return The city.
   */
  String getCity();
  /**
   * @return The bytes for city.
   */
  ByteString
      getCityBytes();

  /**
   * @return Whether the country field is set.
   */
  boolean hasCountry();
  /**
   * @return The country.
   */
  String getCountry();
  /**
   * @return The bytes for country.
   */
  ByteString
      getCountryBytes();

  /**
   * @return Whether the postalCode field is set.
   */
  boolean hasPostalCode();
  /**
   * @return The postalCode.
   */
  String getPostalCode();
  /**
   * @return The bytes for postalCode.
   */
  ByteString
      getPostalCodeBytes();

  /**
   * @return Whether the companyName field is set.
   */
  boolean hasCompanyName();
  /**
   * @return The companyName.
   */
  String getCompanyName();
  /**
   * @return The bytes for companyName.
   */
  ByteString
      getCompanyNameBytes();

  /**
   * Redeclared from MessageLiteOrBuilder with the same return type, so callers get a MessageLite
   * and must cast to reach these getters.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Also redeclared from MessageLiteOrBuilder; it adds no new rule here.
   */
  @Override
  boolean isInitialized();
}
