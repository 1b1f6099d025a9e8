/*
 * Converts between the sign engine's message and storage models (SessionProposal, SessionData,
 * SessionRequest, SignParams, PayloadParams) and the EngineDO value objects, in both directions.
 * Every method is a static function that builds new objects from its arguments' fields and keeps
 * no state of its own, so the mappers can be called in any order. Namespace maps pass through the
 * LinkedHashMap helpers, which the larger mappers reuse, and the reverse helpers turn EngineDO
 * namespaces back into Namespace objects. toWalletRequest translates SessionError values into
 * PeerError values.
 */
package engine;

import com.valtatix.android.internal.common.model.AppMetaData;
import com.valtatix.android.internal.common.model.Expiry;
import com.valtatix.android.internal.common.model.Namespace;
import com.valtatix.android.internal.common.model.Redirect;
import com.valtatix.android.internal.common.model.RelayProtocolOptions;
import com.valtatix.android.internal.common.model.SessionProposer;
import com.valtatix.android.internal.common.model.TransportType;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.internal.common.model.params.CoreSignParams;
import com.valtatix.android.internal.common.signing.cacao.CacaoType;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams;
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests;
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequestsResponses;
import com.valtatix.sign.common.model.vo.clientsync.common.Requester;
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams;
import com.valtatix.sign.engine.model.EngineDO;

import app.messaging.Topic;
import app.sign.error.SessionError;
import mapping.PropertiesMapper;
import peer.PeerError;
import proposal.SessionProposal;
import request.SessionRequest;
import session.SessionData;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.z_2;

public final class EngineMappersKt {
    /**
     * The type header falls back to the CAIP222 header when siwe.e is null, and the version is
     * fixed at "1". The issued-at field is the device clock at call time, formatted in the default
     * time zone, so two calls a second apart give different payloads even for the same input.
     */
    public static final PayloadParams toPayloadParams(EngineDO.a_2 siwe) {
        String address = siwe.b;
        String domain = siwe.d;
        String chainId = siwe.c;
        String nonce = siwe.f;
        String statement = siwe.g;
        String uri = siwe.h;
        String expirationTime = siwe.i;
        return new PayloadParams(siwe.e != null ? siwe.e : CacaoType.CAIP222.getHeader(), siwe.a, address, domain, chainId, "1", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(Calendar.getInstance().getTime()), nonce, statement, uri, expirationTime, siwe.j, null, 4096, null);
    }

    public static final EngineDO.g_2 toEngineRequester(Requester requester) {
        return new EngineDO.g_2(requester.a, requester.b);
    }

    /**
     * The payload fields go in the order c, b, e, d, a, g, h, i, j, k, f, l, m, so this mapping
     * depends on h_2's parameter order; reordering either class means updating this call.
     */
    public static final EngineDO.h_2 toEngineSessionParams(PayloadParams cacaoPayload) {
        return new EngineDO.h_2(cacaoPayload.c, cacaoPayload.b, cacaoPayload.e, cacaoPayload.d, cacaoPayload.a, cacaoPayload.g, cacaoPayload.h, cacaoPayload.i, cacaoPayload.j, cacaoPayload.k, cacaoPayload.f, cacaoPayload.l, cacaoPayload.m);
    }

    /**
     * requiredNamespaces and sessionNamespaces must be non-null, because their helpers call size()
     * on them. Optional namespaces are converted only when present and otherwise stay null rather
     * than becoming an empty map.
     */
    public static final EngineDO.l_2 toEngineProposalDO(SessionData session) {
        return new EngineDO.l_2(session.topic, session.expiry, session.pairingTopic, toEngineProposalNamespacesMap(session.requiredNamespaces), session.optionalNamespaces != null ? toEngineProposalNamespaces(session.optionalNamespaces) : null, toEngineSessionNamespaces(session.sessionNamespaces), session.selfMetaData);
    }

    /**
     * Each local holds the proposal field read on its right, and the constructor call at the end
     * places values by position, so trace it by field rather than by local name.
     */
    public static final EngineDO.t_2 toEngineSessionDO(SessionProposal proposal) {
        List value;
        String publicKey = proposal.name;
        String protocolName = proposal.description;
        String topic = proposal.pairingTopic.value;
        String methodName = proposal.url;
        List iconList = proposal.icons;
        ArrayList uris = new ArrayList();
        for (Object element : iconList) {
            String icon = (String) element;
            Object obj = null;
            try {
                obj = new URI(icon);
            } catch (Exception e) {
                // Malformed URIs are left out
            }
            if (obj != null) {
                uris.add(obj);
            }
        }
        List relayUrls = uris;
        String relayName = proposal.redirect;
        String proposerKey = proposal.relayProtocol;
        String approvalId = proposal.relayData;
        // Unlike toEngineProposalDO, both namespace maps are converted here without a null check,
        // so proposal.optionalNamespaces must be non-null.
        Map peerRequiredNamespaces = toEngineProposalNamespacesMap(proposal.requiredNamespaces);
        Map peerOptionalNamespaces = toEngineProposalNamespaces(proposal.optionalNamespaces);
        Map sessionProperties = proposal.properties;
        String peerPublicKey = proposal.proposerPublicKey;
        Map scopedProperties = proposal.scopedProperties;
        List requestList = proposal.requests.a;
        // A null request list stays null inside EngineDO.i_2. A present list, even an empty one,
        // is mapped element by element through toEngineSessionParams into an ArrayList presized to
        // the list's size.
        if (requestList != null) {
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestList, 10));
            for (Object item : requestList) {
                mapped.add(toEngineSessionParams((PayloadParams) item));
            }
            value = mapped;
        } else {
            value = null;
        }
        return new EngineDO.t_2(topic, publicKey, protocolName, methodName, relayUrls, relayName, peerRequiredNamespaces, peerOptionalNamespaces, sessionProperties, peerPublicKey, proposerKey, approvalId, scopedProperties, new EngineDO.i_2(value));
    }

    public static final EngineDO.b0_2 toEngineVerifyContext(VerifyContext context) {
        return new EngineDO.b0_2(context.getId(), context.getOrigin(), context.getValidation(), context.getVerifyUrl(), context.isScam());
    }

    public static final EngineDO.c toEngineEventDO(SessionProposal proposal) {
        return new EngineDO.c(proposal.pairingTopic.value, proposal.proposerPublicKey);
    }

    public static final EngineDO.d_2 toEngineRequestParams(SessionRequest request) {
        return new EngineDO.d_2(request.topic.value, request.id);
    }

    /**
     * Copies each Namespace.Proposal into an EngineDO.e_2.a_2 (chains, methods, events) under the
     * same key. mapCapacity presizes the map so it does not rehash while filling, and
     * LinkedHashMap keeps the input's iteration order. An empty input gives an empty map, and a
     * value that is not a Namespace.Proposal fails with ClassCastException.
     */
    public static final LinkedHashMap toEngineProposalNamespaces(Map namespaces) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(namespaces.size()));
        for (Object entry : namespaces.entrySet()) {
            linkedHashMap.put(((Map.Entry) entry).getKey(), new EngineDO.e_2.a_2(((Namespace.Proposal) ((Map.Entry) entry).getValue()).getChains(), ((Namespace.Proposal) ((Map.Entry) entry).getValue()).getMethods(), ((Namespace.Proposal) ((Map.Entry) entry).getValue()).getEvents()));
        }
        return linkedHashMap;
    }

    /**
     * The body is identical to toEngineProposalNamespaces. The other mappers use this method for
     * required namespaces and that one for optional namespaces, so any change to the a_2 mapping
     * must be made in both.
     */
    public static final LinkedHashMap toEngineProposalNamespacesMap(Map namespaces) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(namespaces.size()));
        for (Object entry : namespaces.entrySet()) {
            linkedHashMap.put(((Map.Entry) entry).getKey(), new EngineDO.e_2.a_2(((Namespace.Proposal) ((Map.Entry) entry).getValue()).getChains(), ((Namespace.Proposal) ((Map.Entry) entry).getValue()).getMethods(), ((Namespace.Proposal) ((Map.Entry) entry).getValue()).getEvents()));
        }
        return linkedHashMap;
    }

    /**
     * Copies chains, accounts, methods and events into EngineDO.e_2.b_2 in that order, with the
     * same sizing, ordering and cast rules as the proposal helpers.
     */
    public static final LinkedHashMap toEngineSessionNamespaces(Map namespaces) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(namespaces.size()));
        for (Object entry : namespaces.entrySet()) {
            linkedHashMap.put(((Map.Entry) entry).getKey(), new EngineDO.e_2.b_2(((Namespace.Session) ((Map.Entry) entry).getValue()).getChains(), ((Namespace.Session) ((Map.Entry) entry).getValue()).getAccounts(), ((Namespace.Session) ((Map.Entry) entry).getValue()).getMethods(), ((Namespace.Session) ((Map.Entry) entry).getValue()).getEvents()));
        }
        return linkedHashMap;
    }

    /**
     * Reverses toEngineSessionNamespaces, passing each b_2's fields to Namespace.Session in the
     * order a, b, c_3, d.
     */
    public static final LinkedHashMap toNamespaceSessions(Map namespaces) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(namespaces.size()));
        for (Object entry : namespaces.entrySet()) {
            linkedHashMap.put(((Map.Entry) entry).getKey(), new Namespace.Session(((EngineDO.e_2.b_2) ((Map.Entry) entry).getValue()).a, ((EngineDO.e_2.b_2) ((Map.Entry) entry).getValue()).b, ((EngineDO.e_2.b_2) ((Map.Entry) entry).getValue()).c_3, ((EngineDO.e_2.b_2) ((Map.Entry) entry).getValue()).d));
        }
        return linkedHashMap;
    }

    /**
     * The a_2 fields go into Namespace.Proposal in the order b, a, c_3, not in the straight order
     * toNamespaceSessions uses. Keep this order tied to the Namespace.Proposal constructor
     * whenever either class changes.
     */
    public static final LinkedHashMap toNamespaceProposals(Map namespaces) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(namespaces.size()));
        for (Object entry : namespaces.entrySet()) {
            linkedHashMap.put(((Map.Entry) entry).getKey(), new Namespace.Proposal(((EngineDO.e_2.a_2) ((Map.Entry) entry).getValue()).b, ((EngineDO.e_2.a_2) ((Map.Entry) entry).getValue()).a, ((EngineDO.e_2.a_2) ((Map.Entry) entry).getValue()).c_3));
        }
        return linkedHashMap;
    }

    /**
     * Each of the thirteen SessionError subtypes checked below becomes the PeerError of the
     * matching name, with the message carried over unchanged. Any other SessionError, including a
     * newly added subtype, reaches NoWhenBranchMatchedException, so a new error type needs its own
     * branch here.
     */
    public static final PeerError toWalletRequest(SessionError error) {
        if (error instanceof SessionError.InvalidNamespaceIdError) {
            return new PeerError.Namespaces.InvalidNamespaceId(error.message);
        }
        if (error instanceof SessionError.UnsupportedNamespaceError) {
            return new PeerError.Namespaces.UnsupportedNamespace(error.message);
        }
        if (error instanceof SessionError.InvalidEventError) {
            return new PeerError.Invalid.Event(error.message);
        }
        if (error instanceof SessionError.ExtendTimeError) {
            return new PeerError.Invalid.ExtendTime(error.message);
        }
        if (error instanceof SessionError.InvalidRequestError) {
            return new PeerError.Invalid.Request(error.message);
        }
        if (error instanceof SessionError.UnauthorizedEventError) {
            return new PeerError.Unauthorized.Event(error.message);
        }
        if (error instanceof SessionError.UnauthorizedMethodError) {
            return new PeerError.Unauthorized.Method(error.message);
        }
        if (error instanceof SessionError.NotApprovedNamespacesError) {
            return new PeerError.Namespaces.NotApprovedNamespaces(error.message);
        }
        if (error instanceof SessionError.NotApprovedEventsError) {
            return new PeerError.Namespaces.NotApprovedEvents(error.message);
        }
        if (error instanceof SessionError.NotApprovedMethodsError) {
            return new PeerError.Namespaces.NotApprovedMethods(error.message);
        }
        if (error instanceof SessionError.UnsupportedEventError) {
            return new PeerError.Namespaces.UnsupportedEvent(error.message);
        }
        if (error instanceof SessionError.InvalidPropertiesError) {
            return new PeerError.Namespaces.InvalidProperties(error.message);
        }
        if (error instanceof SessionError.EmptyNamespacesError) {
            return new PeerError.Namespaces.EmptyNamespaces(error.message);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final CoreSignParams.ApprovalParams toApprovalParams(SessionProposal proposal, String selfPublicKey) {
        return new CoreSignParams.ApprovalParams(new RelayProtocolOptions(proposal.relayProtocol, proposal.relayData), selfPublicKey);
    }

    /**
     * Each namespace's account list is passed to z_2.r together with the shared accounts list, in
     * the map's iteration order, and that list becomes the settled accounts. A null
     * proposalResponse leaves EngineDO.j_2 holding null rather than an empty list.
     */
    public static final EngineDO.m_2 toEngineApprovalDO(SessionData session, ProposalRequestsResponses proposalResponse) {
        String settledTopic = session.topic.value;
        AppMetaData selfMetaData = session.selfMetaData;
        ArrayList accounts = new ArrayList();
        for (Map.Entry<String, Namespace.Session> entry : session.sessionNamespaces.entrySet()) {
            z_2.r(entry.getValue().getAccounts(), accounts);
        }
        List settledAccounts = accounts;
        Map namespaces = toEngineSessionNamespaces(session.sessionNamespaces);
        List list = null;
        if (proposalResponse != null) {
            list = proposalResponse.a;
        }
        return new EngineDO.m_2(settledTopic, selfMetaData, settledAccounts, namespaces, new EngineDO.j_2(list));
    }

    /**
     * Builds a wc_sessionPropose request on the pairing topic that reuses the proposal's request
     * id. The relay list holds exactly one option, built from the proposal's relay fields. The
     * proposer metadata is rebuilt from name, description, url and icons, and an absent expiry is
     * sent as null rather than as a default number of seconds.
     */
    public static final WCRequest toSessionProposeRequest(SessionProposal proposal) {
        Topic topic = proposal.pairingTopic;
        long id = proposal.requestId;
        String methodName = "wc_sessionPropose";
        List relays = Collections.singletonList(new RelayProtocolOptions(proposal.relayProtocol, proposal.relayData));
        String proposerKey = proposal.proposerPublicKey;
        String name = proposal.name;
        String description = proposal.description;
        SessionProposer proposer = new SessionProposer(proposerKey, new AppMetaData(description, proposal.url, proposal.icons, name, null, null, 48, null));
        Map requiredNamespaces = proposal.requiredNamespaces;
        Map optionalNamespaces = proposal.optionalNamespaces;
        Map properties = proposal.properties;
        Map scopedProperties = proposal.scopedProperties;
        Expiry expiry = proposal.expiry;
        SignParams.SessionProposeParams params = new SignParams.SessionProposeParams(requiredNamespaces, optionalNamespaces, relays, proposer, properties, scopedProperties, expiry == null ? null : Long.valueOf(expiry.getSeconds()), proposal.requests);
        return new WCRequest(topic, id, methodName, params, null, 0L, null, null, TransportType.RELAY, 240, null);
    }

    /**
     * request.params is cast to String, so a request whose params hold any other type fails here
     * with ClassCastException.
     */
    public static final EngineDO.w_2 toEngineSettledDO(SessionRequest request, AppMetaData responderMetadata) {
        return new EngineDO.w_2(request.topic.value, request.chainId, responderMetadata, new EngineDO.w_2.a_2(request.id, request.method, (String) request.params), request.expiry);
    }

    /**
     * Stamps the rebuilt proposal with the given topic and timestamp, and fills missing parts with
     * defaults rather than nulls. A missing redirect or native link gives an empty string, absent
     * optional namespaces give an empty map, and absent requests give an empty list.
     */
    public static final SessionProposal toSessionProposal(SignParams.SessionProposeParams params, Topic topic, long timeStamp) {
        SessionProposer proposer = params.d;
        // relays must not be empty, because CollectionsKt.first throws NoSuchElementException on
        // an empty list; any relays after the first are dropped.
        List<RelayProtocolOptions> relays = params.c;
        String name = params.d.getMetadata().getName();
        String description = params.d.getMetadata().getDescription();
        String url = params.d.getMetadata().getUrl();
        List<String> icons = params.d.getMetadata().getIcons();
        Redirect redirect = params.d.getMetadata().getRedirect();
        String title;
        if (redirect == null || (title = redirect.getNative()) == null) {
            title = "";
        }
        Map requiredNamespaces = params.a;
        Map optionalNamespaces = params.b;
        List requestList;
        if (params.h == null || (requestList = params.h.a) == null) {
            requestList = EmptyList.INSTANCE;
        }
        // Both the relay protocol and the relay data are read through CollectionsKt.first(relays). Expiry is
        // built only when params.g is present.
        return new SessionProposal(timeStamp, topic, name, description, url, icons, title, requiredNamespaces, optionalNamespaces == null ? MapsKt.emptyMap() : optionalNamespaces, params.e, PropertiesMapper.toLinkedMap(params.f), proposer.getPublicKey(), CollectionsKt.first(relays).getProtocol(), CollectionsKt.first(relays).getData(), params.g == null ? null : new Expiry(params.g.longValue()), new ProposalRequests(requestList));
    }
}
