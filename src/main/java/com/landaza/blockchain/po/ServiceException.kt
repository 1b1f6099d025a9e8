/*
 * Exception that carries only a message, with no cause attached.
 */
package com.landaza.blockchain.po

class ServiceException(message: String) : Exception(message)
